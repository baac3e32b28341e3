/*
 * Disposes the given dialog and then saves the superatom store, in that order, each time the
 * action fires.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CloseAndSaveListener implements ActionListener {
	private final BaseDialog dialog;
	
	CloseAndSaveListener(final RegistryEditor owner, final BaseDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public final void actionPerformed(final ActionEvent e) {
		this.dialog.dispose();
		SuperatomStore.saveSuperatoms();
	}
}
