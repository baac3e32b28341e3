/*
 * Draws the button face as a bracket that opens to the right, with an arrow path along its top and
 * bottom edges. The top and bottom edges sit at the vertical centre of the host's width field and
 * at the centre of the host's height field, measured up from the bottom. The bracket therefore
 * spans the rows of those two fields. A disabled button is painted at 20% opacity.
 */
package unnamed;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.GeneralPath;

import javax.swing.JButton;
import javax.vecmath.Point2f;

/**
 * Button that paints a bracket with an arrow at each end.
 */
final class ArrowButton extends JButton {

	private DimensionPanel host;

	ArrowButton(DimensionPanel dimensionPanel) {
		super();
		host = dimensionPanel;
	}

	@Override
	protected final void paintComponent(Graphics g) {
		super.paintComponent(g);
		Graphics2D g2 = (Graphics2D) g;
		if (!isEnabled()) {
			// The composite is set after super.paintComponent, so only the bracket and arrows are
			// faded.
			g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.2f));
		}
		RenderUtils.setBasicHints(g2);
		g2.setStroke(new BasicStroke(1.0f));
		// Example: on a 40 px wide button, offset is 10 and width is 20, so the bracket runs from
		// x 10 to x 30 and each arrow is about 6.67 px long.
		int offset = getWidth() / 4;
		int y1 = host.widthField.getHeight() / 2;
		int y2 = getHeight() - host.heightField.getHeight() / 2;
		int width = getWidth() / 2;
		float length = width / 3.0f;
		int[] x = { offset + width, offset, offset, offset + width };
		int[] y = { y1, y1, y2, y2 };
		// The four points run from the top right to the top left, down to the bottom left, and out
		// to the bottom right.
		g2.drawPolyline(x, y, x.length);
		Point2f worldStart = new Point2f(offset, y1);
		Point2f worldEnd = new Point2f(offset + width, y1);
		GeneralPath gp = RenderUtils.createArrowPath(worldStart, worldEnd, 0.0, length, (float) (Math.PI / 4), 0, true);
		// The bottom arrow repeats the top arrow's settings, moved down to y2.
		Point2f worldStart2 = new Point2f(offset, y2);
		Point2f worldEnd2 = new Point2f(offset + width, y2);
		GeneralPath gp2 = RenderUtils.createArrowPath(worldStart2, worldEnd2, 0.0, length, (float) (Math.PI / 4), 0, true);
		g2.draw(gp);
		g2.draw(gp2);
		// Each path is filled after it is stroked, so the arrow shapes are drawn both outlined and
		// solid.
		g2.fill(gp);
		g2.fill(gp2);
	}

}
