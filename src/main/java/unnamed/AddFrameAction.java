/*
 * Builds an "Add Frame" menu action that only groups five RectangleBracketAction sub-items, four
 * of type BRACKET and one of type RECTANGLE. Its own perform and menu-item hooks do nothing, and
 * its description and accelerator are null.
 */
package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class AddFrameAction extends MenuAction {

	public AddFrameAction(AppContext appContext) {
		super(appContext, "Add Frame");
		// Sub-items are added in this order: brackets with arguments 3, 2 and 1, then a rectangle
		// with 0, then a bracket with 0.
		addItem(new RectangleBracketAction(appContext, ObjectType.BRACKET, 3));
		addItem(new RectangleBracketAction(appContext, ObjectType.BRACKET, 2));
		addItem(new RectangleBracketAction(appContext, ObjectType.BRACKET, 1));
		addItem(new RectangleBracketAction(appContext, ObjectType.RECTANGLE, 0));
		addItem(new RectangleBracketAction(appContext, ObjectType.BRACKET, 0));
	}

	@Override
	public final void perform() {
	}

	@Override
	public final void configureMenuItem(JMenuItem item) {
	}

	@Override
	public final void configureMenuItemAt(final JMenuItem item, final int index) {
	}

	@Override
	public final String getDescription() {
		return null;
	}

	@Override
	public final KeyStroke getAccelerator() {
		return null;
	}

}
