/*
 * Menu action that, when performed, calls setModified on the canvas of the owner's frame with null
 * and true, where the plain New action passes null and false; it sets up no menu item and gives no
 * description.
 */
package unnamed;

import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * File menu item that opens a new document and asks for its document settings first.
 */
public final class NewFormattedDocumentAction2 extends MenuAction {

	public NewFormattedDocumentAction2(final Owner owner) {
		super(owner, "New Formatted Document");
	}

	@Override
	public final void perform() {
		getOwner().getFrame().getCanvas().setModified(null, true);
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
		// Shift joins the platform's menu shortcut key, so where that key is Ctrl the shortcut
		// reads Ctrl+Shift+N, beside New's Ctrl+N.
		return KeyStroke.getKeyStroke(KeyEvent.VK_N, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() + InputEvent.SHIFT_DOWN_MASK);
	}
}
