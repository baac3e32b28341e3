package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;

/** Listener responsible for handling when the Close button is clicked. */
final class CloseDialogListener implements ActionListener {
	private final JDialog dialog;

	/**
	 * The action argument is ignored.
	 */
	CloseDialogListener(final ManageAbbreviationsAction action, final JDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void actionPerformed(final ActionEvent e) {
		// Superatoms are saved after the dialog is disposed, so saving happens each time the
		// dialog closes.
		dialog.dispose();
		SuperatomStore.saveSuperatoms();
	}

}
