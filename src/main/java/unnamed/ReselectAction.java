/*
 * Menu action named Reselect: perform asks the view to reselect and then repaints. Its shortcut is
 * the platform menu key with Shift and D; it has no description and leaves the menu item as built.
 */
package unnamed;

import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class ReselectAction extends MenuAction {
	public ReselectAction(AppContext owner) {
		super(owner, "Reselect");
	}

	@Override
	public final void perform() {
		appContext.getView().reselect();
		appContext.refreshView();
	}

	@Override
	public final void configureMenuItem(JMenuItem menuItem) {
	}

	@Override
	public final void configureMenuItemAt(JMenuItem menuItem, int change) {
	}

	@Override
	public final String getDescription() {
		return null;
	}

	@Override
	public final KeyStroke getAccelerator() {
		return KeyStroke.getKeyStroke(KeyEvent.VK_D, Toolkit.getDefaultToolkit()
				.getMenuShortcutKeyMask() + InputEvent.SHIFT_DOWN_MASK);
	}



}
