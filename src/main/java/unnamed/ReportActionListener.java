package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Opens the references of the elemental data over the application frame.
 */
final class ReportActionListener implements ActionListener {

	private ElementalDataAction owner;

	ReportActionListener(ElementalDataAction t) {
		owner = t;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		// The new dialog is not kept, so nothing here can close or reuse it.
		new ReferencesDialog(owner.context.getGui().getFrame());
	}
}
