package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Opens the chooser for where the converted file goes.
 */
final class DelegateUndoListener implements ActionListener {
	private final ConvertDialog dialog;

	DelegateUndoListener(ConvertDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		// Holds no state of its own; ConvertDialog does all of the choosing.
		ConvertDialog.chooseOutput(dialog);
	}
}
