package unnamed;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Edit menu item that undoes the last edit of the owner's undo history.
 */
public final class UndoAction extends MenuAction {

	public UndoAction(final Owner owner) {
		super(owner, "Undo");
	}

	@Override
	public final void perform() {
		getOwner().getUndoRedoStack().undo();
	}

	@Override
	public final void configureMenuItem(final JMenuItem item) {
	}

	@Override
	public final void configureMenuItemAt(final JMenuItem item, final int index) {
		// The menu bar item starts disabled; the undo history enables it after the first edit.
		if (index == 0) {
			item.setEnabled(false);
		}
	}

	@Override
	public final String getDescription() {
		return null;
	}

	@Override
	public final KeyStroke getAccelerator() {
		// Z with the platform's menu shortcut key, which is Ctrl or Command.
		return KeyStroke.getKeyStroke(KeyEvent.VK_Z, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
	}
}
