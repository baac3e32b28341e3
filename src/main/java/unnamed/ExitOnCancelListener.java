/*
 * Cancel listener for the activation frame. It always disposes the frame, and only in INSTALL mode
 * does it then exit the JVM with status 0.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ExitOnCancelListener implements ActionListener {

	private ActivationFrame frame;

	ExitOnCancelListener(final ActivationFrame diag) {
		frame = diag;
	}

	@Override
	public final void actionPerformed(final ActionEvent e) {
		frame.dispose();
		if (frame.mode == InstallChoice.INSTALL) {
			// cancelling the installation ends the program
			System.exit(0);
		}
	}

}
