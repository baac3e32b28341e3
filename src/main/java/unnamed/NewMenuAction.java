package unnamed;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * File menu item that opens a new, empty document in the owner's document tabs.
 */
public final class NewMenuAction extends MenuAction {

	public NewMenuAction(final Owner owner) {
		super(owner, "New");
	}

	@Override
	public final void perform() {
		// A null name makes the tab panel pick the next untitled name.
		getOwner().getFrame().getCanvas().setModified(null, false);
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
		// The platform shortcut key plus N: Ctrl on most systems, Command on macOS.
		return KeyStroke.getKeyStroke(KeyEvent.VK_N, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
	}
}
