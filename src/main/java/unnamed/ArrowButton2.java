/*
 * Paints a button face showing a bracket that joins the owning panel's width and height fields,
 * with an arrowhead at each end of the bracket. The positions come from the button's own size and
 * from the heights of the two fields. This puts the bracket ends level with the middle of each
 * field when the button sits beside them.
 */
package unnamed;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.GeneralPath;

import javax.swing.JButton;
import javax.vecmath.Point2f;

final class ArrowButton2 extends JButton {

	ArrowButton2(SceneSizePanel dialog) {
		this.owner = dialog;
	}

	@Override
    protected final void paintComponent(Graphics g) {
		super.paintComponent(g);

		Graphics2D g2 = (Graphics2D) g;

		if (!isEnabled()) {
			// Rule 3 is SRC_OVER, so a disabled button draws everything at one fifth opacity.
			g2.setComposite(AlphaComposite.getInstance(3, 0.2F));
		}

		RenderUtils.setBasicHints(g2);

		g2.setStroke(new BasicStroke(1.0F));

		// For a 40 pixel wide button, left is 10 and span is 20, so the bracket runs from x 10 to
		// x 30.
		int left = getWidth() / 4;
		// Top and bottom sit half a field height in from the edges, level with the middle of the
		// width field and of the height field.
		int top = this.owner.widthField.getHeight() / 2;
		int bottom = getHeight() - this.owner.heightField.getHeight() / 2;
		int span = getWidth() / 2;

		// bracket joining the two fields, open towards the right
		int[] x = { left + span, left, left, left + span };
		int[] y = { top, top, bottom, bottom };
		g2.drawPolyline(x, y, x.length);

		float arrowSize = span / 3.0F;
		// π/4, which gives the arrowheads 45 degree flanges.
		float flangeAngle = 0.7853982F;
		GeneralPath arrowHead1 = RenderUtils.createArrowPath(new Point2f(left, top), new Point2f(
				left + span, top), 0.0D, arrowSize, flangeAngle, 0, true);
		GeneralPath arrowHead2 = RenderUtils.createArrowPath(new Point2f(left, bottom), new Point2f(
				left + span, bottom), 0.0D, arrowSize, flangeAngle, 0, true);

		g2.draw(arrowHead1);
		g2.draw(arrowHead2);
		// Each head is drawn and then filled, so it comes out both outlined and solid.
		g2.fill(arrowHead1);
		g2.fill(arrowHead2);
	}

	private SceneSizePanel owner;

}
