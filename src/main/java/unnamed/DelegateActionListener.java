package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Opens the chooser for the file to convert.
 */
final class DelegateActionListener implements ActionListener {
	private final ConvertDialog dialog;

	DelegateActionListener(ConvertDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		// Holds no state of its own; ConvertDialog does all of the choosing.
		ConvertDialog.chooseInput(dialog);
	}
}
