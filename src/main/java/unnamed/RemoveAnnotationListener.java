/*
 * Removes the one spot given at construction from the canvas's spot model and repaints, so each
 * listener deletes only its own spot.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class RemoveAnnotationListener implements ActionListener {

	private TlcCanvas owner;
	
	private final RfSpot spot;
	
	RemoveAnnotationListener(TlcCanvas owner, RfSpot spot) {
		this.owner = owner;
		this.spot = spot;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		owner.spotModel.getSpots().remove(spot);
		owner.canvas.repaint();
	}

}
