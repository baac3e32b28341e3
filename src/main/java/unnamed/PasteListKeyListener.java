package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JList;

/**
 * Enter on the Paste Special list closes the dialog and pastes in the selected format.
 */
final class PasteListKeyListener extends KeyAdapter {
	private final PasteDialog dialog;
	private final JList list;
	private final ClipboardPasteOptions options;

	PasteListKeyListener(final PasteDialog dialog, final JList list, final ClipboardPasteOptions options) {
		this.dialog = dialog;
		this.list = list;
		this.options = options;
	}

	@Override
	public final void keyPressed(final KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_ENTER) {
			dialog.dispose();
			options.pasteSelected(list.getSelectedIndex());
		}
	}
}
