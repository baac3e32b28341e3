/*
 * Calls the task's edit method for each action event it receives, without looking at the event.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class EditActionListener implements ActionListener {

	private BusyTask target;

	EditActionListener(BusyTask t) {
		target = t;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		target.edit();
	}
}
