/*
 * Calls applyChanges on the atom settings dialog each time the action fires.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class RunListener implements ActionListener {

	private AtomSettingsDialog holder;

	RunListener(final AtomSettingsDialog holder) {
		this.holder = holder;
	}

	@Override
	public final void actionPerformed(final ActionEvent e) {
		this.holder.applyChanges();
	}
}
