/*
 * Forwards every action event to the task's activate method, always passing true.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActivateListener implements ActionListener {

	private BusyTask target;

	ActivateListener(BusyTask t) {
		target = t;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		target.activate(true);
	}
}
