/*
 * Listener that repaints the periodic table's shared static grid panel; the frame argument is
 * ignored.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class RepaintActionA implements ActionListener {

	RepaintActionA(PeriodicTableFrame frame) {
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		PeriodicTableFrame.gridPanel.repaint();
	}

}
