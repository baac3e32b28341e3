/*
 * When an action fires, passes the molecules of the task's current record to its setData method.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SetDataListener implements ActionListener {

	private BusyTask target;

	SetDataListener(BusyTask t) {
		target = t;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		// Without a current record, nothing is passed and setData is not called.
		if (target.record != null) {
			target.setData(target.record.getMolecules());
		}
	}
}
