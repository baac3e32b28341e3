/*
 * Menu action that shows the windows ModalWindowManager has hidden, if there are any, and
 * otherwise asks it to hide windows, so repeated use toggles between the two. Its shortcut is the
 * platform menu key with Alt and W.
 */
package unnamed;

import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class ToggleDialogsAction extends MenuAction {
	public ToggleDialogsAction(AppContext owner) {
		super(owner, "Show/Hide Dialogs");
	}

	@Override
	public final void perform() {
		if (ModalWindowManager.hasHiddenWindows()) {
			ModalWindowManager.showHiddenWindows();
		} else {
			ModalWindowManager.hideWindows();
		}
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
		return KeyStroke.getKeyStroke(KeyEvent.VK_W, Toolkit.getDefaultToolkit()
				.getMenuShortcutKeyMask() + InputEvent.ALT_DOWN_MASK);
	}

}
