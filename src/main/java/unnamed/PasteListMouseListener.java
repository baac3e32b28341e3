package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * A double click on a format of the Paste Special list closes the dialog and pastes in that
 * format.
 */
final class PasteListMouseListener extends MouseAdapter {
	private final PasteDialog dialog;
	private final ClipboardPasteOptions options;

	PasteListMouseListener(final PasteDialog dialog, final ClipboardPasteOptions options) {
		this.dialog = dialog;
		this.options = options;
	}

	@Override
	public final void mouseClicked(final MouseEvent e) {
		if (e.getClickCount() == 2) {
			// A single click only selects. The dialog is closed before the paste runs.
			dialog.dispose();
			options.pasteSelected(-1);
		}
	}
}
