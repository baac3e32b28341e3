package unnamed;

import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Edit menu item that lets the user choose the format in which the clipboard is pasted.
 */
public final class TransformOps extends MenuAction {

	public TransformOps(final Owner owner) {
		super(owner, "Paste Special...");
	}

	@Override
	public final void perform() {
		// The dialog shows itself and pastes the format the user picks.
		new PasteDialog(getOwner());
	}

	/**
	 * Nothing is set on the menu item; it keeps its name from the constructor.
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
		// V with Shift and the platform's menu shortcut key, which is Ctrl or Command.
		return KeyStroke.getKeyStroke(KeyEvent.VK_V, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() + InputEvent.SHIFT_DOWN_MASK);
	}
}
