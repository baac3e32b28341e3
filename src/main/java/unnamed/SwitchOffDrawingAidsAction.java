/*
 * Menu action that turns off eleven guideline and overlay settings at once by setting each value
 * to false. It then refreshes the View menu and the view, so both run after every value has
 * changed. The remaining menu hooks are empty or return null.
 */
package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class SwitchOffDrawingAidsAction extends MenuAction
{
	public SwitchOffDrawingAidsAction(AppContext appContext)
	{
		super(appContext, "Switch Off All Drawing Aids");
	}

	@Override
	public final void perform()
	{
		AppSettings.perpendicularAtomGuidelines.value = false;
		AppSettings.circularAtomGuidelines.value = false;
		AppSettings.bondGuidelines.value = false;
		AppSettings.filledRings.value = false;
		AppSettings.moleculeBounds.value = false;
		AppSettings.viewMoleculePerpendicularGuides.value = false;
		AppSettings.inchBackgroundGuidelines.value = false;
		AppSettings.halfBackgroundGuidelines.value = false;
		AppSettings.quarterBackgroundGuidelines.value = false;
		AppSettings.marginGuidelines.value = false;
		AppSettings.crosshairs.value = false;
		
		app.getGui().getMenuBar().getViewMenu().refresh();
		
		app.refreshView();
	}
	
	@Override
	public final void configureMenuItem(JMenuItem item)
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
	public final void configureMenuItemAt(JMenuItem item, int width)
	{
	}
}
