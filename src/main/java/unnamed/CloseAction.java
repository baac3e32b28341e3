package unnamed;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * File menu item that closes the current document, asking first when it has unsaved changes.
 */
public final class CloseAction extends MenuAction {

	public CloseAction(final Owner owner) {
		super(owner, "Close");
	}

	@Override
	public final void perform() {
		// The last open document is never closed here; the tab panel keeps one document at all times.
		getOwner().getFrame().getCanvas().closeCurrent();
	}

	/**
	 * Both configure hooks leave the menu item as it is.
	 */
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
		// The platform's menu shortcut modifier makes this Ctrl+W, or Command+W on a Mac.
		return KeyStroke.getKeyStroke(KeyEvent.VK_W, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
	}
}
