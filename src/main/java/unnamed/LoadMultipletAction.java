/*
 * Menu action that passes a duplicate of the drawing state's second object to the toolbar panel's
 * multiplet view, so the panel gets a copy rather than the drawn shape itself. The remaining menu
 * hooks are empty or return null.
 */
package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class LoadMultipletAction extends MenuAction
{
	public LoadMultipletAction(AppContext appContext)
	{
		super(appContext, "Load into Multiplet Widget");
	}
	
	@Override
	public final void perform()
	{
		DrawingState ds = app.getDrawingArea().getState();
		
		// Expects the state's second object to be a MultipletShape; anything else throws.
		MultipletShape multiplet = (MultipletShape) ds.secondObject;
		
		context.getWidgets().getToolbarPanel().showMultiplet((MultipletShape) multiplet.duplicate());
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
