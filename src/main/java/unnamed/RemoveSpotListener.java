package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Takes the spot off the plate.
 */
final class RemoveSpotListener implements ActionListener {

	private final TlcCanvas dialog;
	private final RfSpot spot;

	RemoveSpotListener(TlcCanvas dialog, RfSpot spot) {
		this.dialog = dialog;
		this.spot = spot;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		dialog.spotModel.getSpots().remove(spot);
		dialog.canvas.repaint();
	}
}
