package unnamed;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

/**
 * The chemical warnings an atom can show, each with its own mark drawn around the atom. The marks
 * are in screen pixels with the atom at the origin.
 */
public enum HighlightType {
	VALENCE(new Ellipse2D.Float(-9, -9, 18, 18), false),
	CHARGE(new Ellipse2D.Float(-12, -12, 24, 24), true),
	ISOTOPE(new Rectangle2D.Float(-10, -10, 20, 20), false),
	OVERLAP(new Ellipse2D.Float(-5, -5, 10, 10), false),
	STEREO(new Ellipse2D.Float(-15, -15, 30, 30), true),
	UNPARSEABLE(new Line2D.Float(-9, 10, 9, 10), false),
	/**
	 * The diamond's corners lie 11 pixels from the atom along each axis.
	 */
	HALF_BOND(diamond(11), false);

	private final Shape shape;
	private final boolean dashed;

	HighlightType(Shape shape, boolean dashed) {
		this.shape = shape;
		this.dashed = dashed;
	}

	/**
	 * Corners at the top, right, bottom and left. For example, radius 11 gives (0,-11), (11,0),
	 * (0,11), (-11,0).
	 */
	private static Shape diamond(float radius) {
		GeneralPath path = new GeneralPath();
		path.moveTo(0, -radius);
		path.lineTo(radius, 0);
		path.lineTo(0, radius);
		path.lineTo(-radius, 0);
		path.closePath();
		return path;
	}

	/**
	 * values() returns a fresh array on each call, so callers may change it.
	 */
	public static HighlightType[] getAll() {
		return values();
	}

	/**
	 * Whether the painter's flag for this warning is set.
	 */
	public final boolean appliesTo(HighlightPainter painter) {
		switch (this) {
		case VALENCE:
			return painter.hasValenceWarning();
		case CHARGE:
			return painter.hasChargeWarning();
		case ISOTOPE:
			return painter.hasIsotopeWarning();
		case OVERLAP:
			return painter.hasOverlapWarning();
		case STEREO:
			return painter.hasStereoWarning();
		case UNPARSEABLE:
			return painter.hasUnparseableWarning();
		// Covers HALF_BOND, the only constant not listed above. Any constant added later would
		// land here too.
		default:
			return painter.hasHalfBondWarning();
		}
	}

	/**
	 * Dashed marks keep the painter's line width.
	 */
	public final void configureGraphics(Graphics2D g2) {
		// Keeps the width of a BasicStroke. Any other kind of stroke gets 1.2. Dashes are 3 on and
		// 3 off.
		float width = g2.getStroke() instanceof BasicStroke ? ((BasicStroke) g2.getStroke()).getLineWidth() : 1.2f;
		if (dashed) {
			g2.setStroke(new BasicStroke(width, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10.0f, new float[] { 3.0f, 3.0f }, 0.0f));
		} else {
			g2.setStroke(new BasicStroke(width, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER));
		}
	}

	public final Shape getShape() {
		return shape;
	}
}
