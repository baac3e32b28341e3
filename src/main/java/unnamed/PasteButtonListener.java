package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Paste button of the Paste Special dialog: closes the dialog and pastes the format selected in
 * its list.
 */
final class PasteButtonListener implements ActionListener {
	private final PasteDialog dialog;
	private final ClipboardPasteOptions options;

	PasteButtonListener(final PasteDialog dialog, final ClipboardPasteOptions options) {
		this.dialog = dialog;
		this.options = options;
	}

	@Override
	public final void actionPerformed(final ActionEvent e) {
		dialog.dispose();
		options.pasteSelected(-1);
	}
}
