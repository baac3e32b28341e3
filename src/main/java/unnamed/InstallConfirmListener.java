package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Closes the activation dialog and, during installation, brings the main
 * window back and opens the quick start dialog.
 */
final class InstallConfirmListener implements ActionListener {

	private ActivationFrame frame;

	InstallConfirmListener(final ActivationFrame diag) {
		frame = diag;
	}

	@Override
	public final void actionPerformed(final ActionEvent e) {
		// The dialog is disposed first in every mode; the rest runs only during installation.
		frame.dispose();

		if (frame.mode == InstallChoice.INSTALL) {
			frame.chemDoodle.setVisible(true);
			AppContext.getInstance().getContext().refreshView();

			// reapply the current canvas preferences
			AppContext.getInstance().refreshViews();

			if (frame.mode == InstallChoice.INSTALL) {
				new QuickStartDialog(AppContext.getInstance());
			}
		}
	}
}
