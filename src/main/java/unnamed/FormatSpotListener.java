package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Opens the spot's format editor over the TLC dialog, then shows the result.
 */
final class FormatSpotListener implements ActionListener {

	private final TlcCanvas dialog;
	private final RfSpot spot;
	private final ToolDialog owner;

	FormatSpotListener(TlcCanvas dialog, RfSpot spot, ToolDialog owner) {
		this.dialog = dialog;
		this.spot = spot;
		this.owner = owner;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		// The canvas is repainted after showEditor returns, so it shows the spot as edited.
		spot.showEditor(dialog.controller, owner);
		dialog.canvas.repaint();
	}
}
