package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Edit menu item that removes the selected objects without copying them; it is also the action the
 * Delete key runs.
 */
public final class PropertyAction extends MenuAction {

	public PropertyAction(final AppContext context) {
		super(context, "Clear");
	}

	@Override
	public final void perform() {
		context.getEditor().getActions().delete(false);
		// Menus are refreshed so items depending on the selection update.
		context.getMenus().update();
	}

	@Override
	public final void configureMenuItem(final JMenuItem item) {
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
