/*
 * Adds a copy of the bound spot to the canvas's spot model when the action fires, building the
 * copy with that same model, then repaints the canvas so the copy shows.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Adds a copy of the spot to the plate.
 */
final class DuplicateSpotListener implements ActionListener {

	private final TlcCanvas dialog;
	private final RfSpot spot;

	DuplicateSpotListener(TlcCanvas dialog, RfSpot spot) {
		this.dialog = dialog;
		this.spot = spot;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		dialog.spotModel.addLane(new RfSpot(spot, dialog.spotModel));
		dialog.canvas.repaint();
	}
}
