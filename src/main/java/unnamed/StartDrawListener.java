/*
 * Starts spot placing on the canvas: turns placing on in the spot model, shows the resize cursor
 * and repaints.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class StartDrawListener implements ActionListener {

	private TlcCanvas owner;
	
	StartDrawListener(TlcCanvas owner) {
		this.owner = owner;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		owner.spotModel.setPlacing(true);
		owner.canvas.setCursor(CursorManager.resizeCursor);
		owner.canvas.repaint();
	}

}
