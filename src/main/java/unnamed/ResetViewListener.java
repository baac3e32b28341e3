/*
 * Resets the spot model to defaults: removes all spots, sets the origin to 0.1, the solvent front
 * to 0.9 and the lane count to one, then repaints.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ResetViewListener implements ActionListener {

	private TlcCanvas owner;
	
	ResetViewListener(TlcCanvas owner) {
		this.owner = owner;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		owner.spotModel.getSpots().clear();
		owner.spotModel.setOrigin(0.1F);
		owner.spotModel.setSolventFront(0.9F);
		owner.spotModel.setLaneCount(1);
		owner.canvas.repaint();
	}

}
