/*
 * Dialog button listener that first applies the settings held by the given NmrSettingsAction, then
 * disposes the dialog, so changes take effect before it closes.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CloseDialogListener5 implements ActionListener {

	private NmrSettingsAction panel;
	private final BaseDialog closable;
	
	CloseDialogListener5(NmrSettingsAction settingsDialog, BaseDialog dialog) {
		panel = settingsDialog;
		closable = dialog;
	}
	
	@Override
	public final void actionPerformed(ActionEvent e) {
		panel.settings.apply();
		closable.dispose();
	}
	
}
