/*
 * Window menu holding minimize, zoom, two SelectTabAction items (built with false, then true) and
 * a remember-settings item, split by separators. The fields undoAction and redoAction hold those
 * two tab actions, which getArrangeItem and getCloseItem return.
 */
package unnamed;

public final class SceneWindowMenu extends WindowMenu
{
	private final MenuAction undoAction, redoAction;
	
	// constructor /////////////////////////////////////////////////////////////
	protected SceneWindowMenu (final MainContext context)
	{
		add(new MinimizeAction(context).createMenuItem(0));
		add(new ZoomWindowAction(context).createMenuItem(0));
		addSeparator();
		add((undoAction = new SelectTabAction(context, false)).createMenuItem(0));
		add((redoAction = new SelectTabAction(context, true)).createMenuItem(0));
		addSeparator();
		add(new RememberSettingsMenuItem(context).createMenuItem(0));
	}
	
	// getter //////////////////////////////////////////////////////////////////
	@Override
	public final MenuAction getArrangeItem () {return undoAction;}
	
	@Override
	public final MenuAction getCloseItem () {return redoAction;}
}
