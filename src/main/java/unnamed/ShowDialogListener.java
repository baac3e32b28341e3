/*
 * On each action event, creates a new references dialog over the application frame of the owning
 * action's context. Nothing more is done with the dialog after it is constructed.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ShowDialogListener implements ActionListener {

	private IonizationEnergiesAction owner;

	ShowDialogListener(IonizationEnergiesAction t) {
		owner = t;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		new ReferencesDialog(owner.context.getShell().getFrame());
	}
}
