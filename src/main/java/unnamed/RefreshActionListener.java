/*
 * Calls the task's refresh method for each action event it receives, without looking at the event.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class RefreshActionListener implements ActionListener {

	private BusyTask target;

	RefreshActionListener(BusyTask t) {
		target = t;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		target.refresh();
	}
}
