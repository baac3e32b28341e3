/*
 * Calls the task's generate method for each action event it receives, without looking at the
 * event.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class GenerateActionListener implements ActionListener {

	private BusyTask target;

	GenerateActionListener(BusyTask t) {
		target = t;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		target.generate();
	}
}
