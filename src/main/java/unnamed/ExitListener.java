package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The exit button of a critical error message: closes the message and ends the program.
 */
final class ExitListener implements ActionListener {

	private final MessageDialog dialog;

	ExitListener(final MessageDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void actionPerformed(final ActionEvent e) {
		// The dialog is disposed before the program is asked to exit.
		dialog.dispose();
		AppContext.getInstance().exit();
	}
}
