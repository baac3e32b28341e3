package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Accepting the license agreement moves the activation window on to the code entry.
 */
final class AcceptLicenseListener implements ActionListener {
	private final ActivationFrame frame;

	AcceptLicenseListener(ActivationFrame frame) {
		this.frame = frame;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		// The event is not read; any action on the control moves one page on.
		frame.showNextPage();
	}
}
