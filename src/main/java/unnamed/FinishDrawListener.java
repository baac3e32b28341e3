/*
 * Ends spot placing on the canvas: it stops placing, repaints, selects the none toggle, restores
 * the default cursor and adds the result to the doodle board.
 */
package unnamed;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FinishDrawListener implements ActionListener {

	private TlcCanvas owner;
	
	FinishDrawListener(TlcCanvas owner) {
		this.owner = owner;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		owner.spotModel.setPlacing(false);
		owner.canvas.repaint();
		owner.noneToggle.setSelected(true);
		owner.canvas.setCursor(Cursor.getDefaultCursor());
		owner.addToDoodleBoard();
	}

}
