package unnamed;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Edit menu item that pastes the system clipboard in its preferred format.
 */
public final class OrderOps extends MenuAction {

	public OrderOps(final Owner owner) {
		super(owner, "Paste");
	}

	@Override
	public final void perform() {
		// The first compatible format is the preferred one.
		ClipboardManager.getInstance().readContents(getOwner()).pasteSelected(0);
	}

	@Override
	public final void configureMenuItem(final JMenuItem item) {
	}

	@Override
	public final void configureMenuItemAt(final JMenuItem item, final int index) {
	}

	@Override
	public final String getDescription() {
		// No description is given for this item.
		return null;
	}

	@Override
	public final KeyStroke getAccelerator() {
		// Ctrl+V, or Command+V on Mac, through the platform's menu shortcut modifier.
		return KeyStroke.getKeyStroke(KeyEvent.VK_V, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
	}
}
