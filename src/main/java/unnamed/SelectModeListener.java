/*
 * Selects a drawing mode on the canvas: stores the mode index, shows a crosshair cursor, cancels
 * any spot placing and repaints.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SelectModeListener implements ActionListener {

	private TlcCanvas owner;
	
	private final int mode;
	
	SelectModeListener(TlcCanvas owner, int mode) {
		this.owner = owner;
		this.mode = mode;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		owner.selectedIndex = mode;
		owner.canvas.setCursor(CursorManager.crosshairCursor);
		owner.spotModel.setPlacing(false);
		owner.canvas.repaint();
	}

}
