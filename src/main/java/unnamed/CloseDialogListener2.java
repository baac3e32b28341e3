/*
 * On an action, disposes the given dialog and then calls dismiss on the quick start dialog that
 * owns this listener.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CloseDialogListener2 implements ActionListener {
	private QuickStartDialog owner;
	private final BaseDialog dialog;

	CloseDialogListener2(QuickStartDialog dialog1, BaseDialog dialog) {
		owner=dialog1;
		this.dialog = dialog;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		// The given dialog is disposed before the owner is told to dismiss.
		dialog.dispose();
		owner.dismiss();
	}
}
