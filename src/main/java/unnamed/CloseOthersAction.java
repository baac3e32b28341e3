/*
 * Menu command that closes every document tab but the current one through the canvas's
 * closeOthers. Its item is enabled only while more than one document is open, and its shortcut is
 * the menu key plus Shift plus W.
 */
package unnamed;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class CloseOthersAction extends MenuAction {

	public CloseOthersAction(final Owner owner) {
		super(owner, "Close Others");
	}

	@Override
	public final void perform() {
		getOwner().getFrame().getCanvas().closeOthers();
	}
	
	@Override
	public final void configureMenuItem(final JMenuItem thisItem) {
		// intentional
	}

	@Override
	public final void configureMenuItemAt(final JMenuItem item, final int targetIndex) {
		// Only the item at index 0 is updated; with one document there is nothing else to close.
		if(targetIndex==0)item.setEnabled(getOwner().getFrame().getCanvas().getDocuments().size()>1);
	}
	
	@Override
	public final String getDescription() {
		return null;
	}
	
	@Override
	public final KeyStroke getAccelerator() {
		return KeyStroke.getKeyStroke(KeyEvent.VK_W,
			Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()+KeyEvent.SHIFT_DOWN_MASK);
	}
}
