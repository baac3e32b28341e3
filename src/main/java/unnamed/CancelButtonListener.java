package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CancelButtonListener implements ActionListener {
    private PasteDialog dialog;
    private final ClipboardPasteOptions callback;
    CancelButtonListener(final PasteDialog dialog, final ClipboardPasteOptions callback) {
        this.dialog   = dialog;
        this.callback = callback;
    }

    @Override
	public final void actionPerformed(final ActionEvent ae) {
        // The Paste button: closes the dialog, then reports -1 to the callback in place of a chosen
        // index, which pastes the format selected in the list.
        dialog.dispose();
        callback.pasteSelected(-1);
    }
}
