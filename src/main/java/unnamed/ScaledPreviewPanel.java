/*
 * Panel that paints the structures of a dialog's multiplet on a white background, centered and
 * scaled by the dialog's scale factor.
 */
package unnamed;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.ArrayList;

import javax.swing.JPanel;

final class ScaledPreviewPanel extends JPanel {

	private PeakInformationDialog owner;

	ScaledPreviewPanel(PeakInformationDialog t) {
		super();
		owner = t;
	}

	@Override
	public final void paintComponent(Graphics g) {
		super.paintComponent(g);
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, getWidth(), getHeight());
		// With no structures, the panel stays blank white.
		if (owner.multiplet.getStructures().isEmpty()) {
			return;
		}
		Graphics2D g2 = (Graphics2D) g;
		// The origin moves to the panel center before scaling, so structure coordinates are drawn
		// around the middle of the panel.
		g2.translate(getWidth() / 2, getHeight() / 2);
		g2.scale(owner.scale, owner.scale);
		for (DrawableMolecule m : owner.multiplet.getStructures()) {
			StructureLayout.paint(g2, m);
		}
		// The scale and the translation are undone in reverse order, leaving the graphics context
		// as it was passed in.
		g2.scale(1.0 / owner.scale, 1.0 / owner.scale);
		g2.translate(-getWidth() / 2, -getHeight() / 2);
	}
}
