/*
 * Listener that ignores its frame argument and repaints the periodic table's shared static grid
 * panel.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class RepaintActionB implements ActionListener {

	RepaintActionB(PeriodicTableFrame frame) {
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		PeriodicTableFrame.gridPanel.repaint();
	}

}
