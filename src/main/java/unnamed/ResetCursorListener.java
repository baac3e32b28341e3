/*
 * Cancels spot placing: restores the default cursor, turns placing off in the spot model and
 * repaints the canvas.
 */
package unnamed;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ResetCursorListener implements ActionListener {

	private TlcCanvas owner;
	
	ResetCursorListener(TlcCanvas owner) {
		this.owner = owner;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		owner.canvas.setCursor(Cursor.getDefaultCursor());
		owner.spotModel.setPlacing(false);
		owner.canvas.repaint();
	}

}
