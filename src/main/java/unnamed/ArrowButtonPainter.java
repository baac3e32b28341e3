/*
 * Paints a translucent white slanted band that slides across a button as the inherited progress
 * value grows, drawing it into one reused path.
 */
package unnamed;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.GeneralPath;

import javax.swing.AbstractButton;

public final class ArrowButtonPainter extends PaintableIcon {
	private AbstractButton button;
	private GeneralPath arrowPath;
	private float notchWidth;
	private float tipWidth;

	static {
		new PainterInitializer();
	}

	public ArrowButtonPainter(AbstractButton button) {
		super(button);
		this.arrowPath = new GeneralPath();
		this.notchWidth = 10.0F;
		this.tipWidth = 20.0F;
		this.button = button;
	}

	@Override
	public final void paintArrow(Graphics2D g2d) {
		// leading edge sweeps across the button while progress goes from 0.2 to 1
		float x = (this.progress - 0.2F) / 0.8F
				* (this.button.getWidth() + this.notchWidth + this.tipWidth);
		// The path is reused between frames, so it is cleared before the four corners are added.
		this.arrowPath.reset();

		this.arrowPath.moveTo(x, 0.0F);

		this.arrowPath.lineTo(x - this.tipWidth, 0.0F);
		// The top edge spans x-20 to x and the bottom edge x-30 to x-10, giving a band slanted by
		// notchWidth. For a 100-wide button at progress 0.6, x is 0.4/0.8*130 = 65. At progress 1
		// the bottom edge starts at the button width, so the band is fully past the right side.
		this.arrowPath.lineTo(x - this.tipWidth - this.notchWidth, this.button
				.getHeight());

		this.arrowPath.lineTo(x - this.notchWidth, this.button.getHeight());

		g2d.setColor(new Color(255, 255, 255, 100));
		g2d.fill(this.arrowPath);
	}
}
