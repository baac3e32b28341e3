/*
 * Calls reset on its unit combo box each time an action event arrives; nothing from the event is
 * used.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DelegatingActionListener implements ActionListener {

	private UnitComboBox target;

	DelegatingActionListener(UnitComboBox target) {
		this.target = target;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		target.reset();
	}
}
