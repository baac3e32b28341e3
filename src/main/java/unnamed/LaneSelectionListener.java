package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

/**
 * Moves the spot to the lane chosen in the combo box, whose items are the lane numbers from 1, and
 * redraws the plate's widget.
 */
final class LaneSelectionListener implements ActionListener {
	private final RfSpot spot;
	private final JComboBox laneBox;
	private final ToolDialog owner;

	LaneSelectionListener(RfSpot spot, JComboBox laneBox, ToolDialog owner) {
		this.spot = spot;
		this.laneBox = laneBox;
		this.owner = owner;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		this.spot.lane = (Integer) this.laneBox.getSelectedItem();
		this.owner.repaint();
	}
}
