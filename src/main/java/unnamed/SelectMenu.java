/*
 * Builds the Select menu from five actions in three groups, split by two separators. The menu
 * itself runs nothing and has no accelerator or description.
 */
package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * The Select menu.
 **/
public final class SelectMenu extends MenuAction
{
	// selection menu----------------------------------------------------------------------------
	public SelectMenu(AppContext g)
	{
		super(g, "Select");

		addItem(new SelectAllAction2(g));
		addSeparator();
		addItem(new InverseSelectionAction(g));
		addItem(new NextMoleculeAction(g));
		addItem(new NextShapeAction(g));
		addSeparator();
		addItem(new SmartsSearchAction(g));
	}

	/**
	 * Choosing the menu itself does nothing, and getAccelerator and getDescription below both
	 * return null.
	 */
	@Override
	public final void perform() {
		
	}

	@Override
	public final KeyStroke getAccelerator() {
		return null;
	}

	@Override
	public final void configureMenuItem(JMenuItem item) {
		
	}

	@Override
	public final void configureMenuItemAt(JMenuItem item, int index) {
		
	}

	@Override
	public final String getDescription() {
		return null;
	}
}
