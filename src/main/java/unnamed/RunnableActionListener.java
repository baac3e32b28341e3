package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Done button of the bond settings dialog: records the changes and closes it.
 */
final class RunnableActionListener implements ActionListener {

	private final BondSettingsDialog dialog;

	RunnableActionListener(BondSettingsDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		// applyAndClose both records the changes and closes the dialog.
		dialog.applyAndClose();
	}
}
