/*
 * On any action, applies the dialog's settings, then refreshes the context, then disposes the
 * dialog, always in that order.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CloseDialogListener3 implements ActionListener {

	CloseDialogListener3(BondSettingsDialog dialog, AppContext context) {

		this.dialog = dialog;
		this.context = context;
	}

	@Override
    public final void actionPerformed(ActionEvent event) {

		this.dialog.settings.apply();
		this.context.refresh();
		this.dialog.dispose();
	}

	private BondSettingsDialog dialog;
	private final AppContext context;

}
