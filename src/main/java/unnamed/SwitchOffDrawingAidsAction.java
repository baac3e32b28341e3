package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Turns off every guide and drawing aid setting at once.
 */
public final class SwitchOffDrawingAidsAction extends MenuAction
{
	public SwitchOffDrawingAidsAction(AppContext appContext)
	{
		super(appContext, "Switch Off All Drawing Aids");
	}

	@Override
	public final void actionPerformed()
	{
		AppSettings.perpendicularAtomGuidelines.enabled = false;
		AppSettings.circularAtomGuidelines.enabled = false;
		AppSettings.bondGuidelines.enabled = false;
		AppSettings.filledRings.enabled = false;
		AppSettings.moleculeBounds.enabled = false;
		AppSettings.viewMoleculePerpendicularGuides.enabled = false;
		AppSettings.inchBackgroundGuidelines.enabled = false;
		AppSettings.halfBackgroundGuidelines.enabled = false;
		AppSettings.quarterBackgroundGuidelines.enabled = false;
		AppSettings.marginGuidelines.enabled = false;
		AppSettings.crosshairs.enabled = false;
		
		// The View menu is refreshed so its check marks match the new settings, then the drawing
		// is repainted.
		app.getGui().getMenus().getViewMenu().refresh();
		
		app.refreshView();
	}
	
	@Override
	public final void setupMenuItem(JMenuItem item)
	{
	}
	
	@Override
	public final String getDescription()
	{
		return null;
	}
	
	@Override
	public final KeyStroke getAccelerator()
	{
		return null;
	}
	
	@Override
	public final void setupMenuItem(JMenuItem item, int width)
	{
	}
}
