package unnamed;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.Area;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.awt.image.BufferedImageOp;

/**
 * A CanvasGraphics that writes SVG paths.
 * 
 *
 */
public final class SvgGraphics2D extends CanvasGraphics {
	private final OdfDrawingWriter target7;
	private int colorIndex;
	
	/**
	 * Constructs an SvgGraphics2D.
	 * 
	 * @param sz The OdfDrawingWriter to print to.
	 */
	public SvgGraphics2D(final OdfDrawingWriter sz) {
		super(sz);
		this.target7 = sz;
	}
	/**
	 * Unused.
	 */
	@Override
	public final void clearRect(final int x, final int y, final int width, final int height) {
		
	}
	/**
	 * Intersects the current clip with the given shape.
	 */
	@Override
	public final void clip(final Shape clip) {
		// With no clip yet, the new shape becomes the clip; otherwise the clip is the intersection
		// of the old and new shapes.
		if (this.getClip() == null) {
			this.target.setClip(clip);
		} else {
			final Area clipArea = new Area(this.getClip());
			final Area clip2Area = new Area(clip);
			clipArea.intersect(clip2Area);
			this.target.setClip(clipArea);
		}
		// The path text is built here but not stored.
		toPathData(clip);
	}
	
	@Override
	public final void setClip(final Shape clip) {
		this.target.setClip(clip);
	}
	
	@Override
	public final void clipRect(final int x, final int y, final int width, final int height) {
		final Rectangle clip2 = new Rectangle(x, y, width, height);
		clip(clip2);
	}
	/**
	 * Unused.
	 */
	@Override
	public final void drawImage(final BufferedImage img, final BufferedImageOp op, final int x, final int y) {
		
	}
	/**
	 * Fills the specified shape.
	 * 
	 * @param s The Shape to fill.
	 */
	@Override
	public final void fill(final Shape s) {
		Shape antiClip = s;
		final Shape clip = this.getClip();
		if (clip != null) {
			final Area a1 = new Area(antiClip);
			try {
				Area clipArea = new Area(clip);
				// The clip is in device space, so it is mapped back with the inverse transform
				// before being intersected with the shape.
				clipArea = clipArea.createTransformedArea(this.getTransform().createInverse());
				// The bounds check skips the costly area intersection when the two shapes cannot
				// overlap.
				if(clipArea.getBounds().intersects(a1.getBounds())) {
					a1.intersect(clipArea);
				} else {
					a1.reset();
				}
			} catch (final NoninvertibleTransformException nte) {
				nte.printStackTrace();
			}
			antiClip = a1;
		}
		this.target7.addPath(antiClip.getBounds2D(), toPathData(antiClip), this.colorIndex);
	}

	/**
	 * Returns a String for the path representing this shape
	 * in data format.
	 */
	private String toPathData(final Shape theShape) {
		final StringBuilder pathData = new StringBuilder();
		// If the Shape is transformed, then instead of transforming the Shape
		// and iterating over that modified Shape I will transform each seg
		// of the path iteration after they are returned
		final PathIterator path = theShape.getPathIterator(null);

		boolean isOpen = false;
		Point2D p0 = new Point2D.Double();
		Point2D p1 = new Point2D.Double();
		final double[] coords = new double[6];
		while (!path.isDone()) {
			switch (path.currentSegment(coords)) {
			case PathIterator.SEG_MOVETO:
				// An open subpath is closed before a new one starts, so every subpath ends with Z.
				if (isOpen) {
					pathData.append("Z ");
				}
				isOpen = false;
				p0 = this.target.transformPoint(coords[0], coords[1]);
				pathData.append("M ");
				pathData.append(Double.toString(p0.getX())).append(' ').append(Double.toString(p0.getY())).append(' ');
				break;
			case PathIterator.SEG_LINETO:
				p1 = this.target.transformPoint(coords[0], coords[1]);
				pathData.append("L ");
				pathData.append(Double.toString(p1.getX())).append(' ').append(Double.toString(p1.getY())).append(' ');
				isOpen = true;
				break;
			case PathIterator.SEG_QUADTO:
				p0 = this.target.transformPoint(coords[0], coords[1]);
				p1 = this.target.transformPoint(coords[2], coords[3]);
				pathData.append("Q ");
				pathData.append(Double.toString(p0.getX())).append(' ').append(Double.toString(p0.getY())).append(' ');
				pathData.append(Double.toString(p1.getX())).append(' ').append(Double.toString(p1.getY())).append(' ');
				isOpen = true;
				break;
			case PathIterator.SEG_CUBICTO:
				p0 = this.target.transformPoint(coords[0], coords[1]);
				p1 = this.target.transformPoint(coords[2], coords[3]);
				final Point2D p2 = this.target.transformPoint(coords[4], coords[5]);

				pathData.append("C ");
				pathData.append(Double.toString(p0.getX())).append(' ').append(Double.toString(p0.getY())).append(' ');
				pathData.append(Double.toString(p1.getX())).append(' ').append(Double.toString(p1.getY())).append(' ');
				pathData.append(Double.toString(p2.getX())).append(' ').append(Double.toString(p2.getY())).append(' ');
				isOpen = true;
				break;
			case PathIterator.SEG_CLOSE:
				pathData.append("Z ");
				isOpen = false;
				break;
			default:
				throw new RuntimeException("unexpected constant in path iterator");
			}
			path.next();
		}
		if (isOpen) {
			pathData.append("Z"); // don't need an extra space
		}

		String rtrn = pathData.toString();
		// drop the trailing space
		if (rtrn.endsWith(" ")) {
			rtrn = rtrn.substring(0, rtrn.length() - 1);
		}

		return rtrn;
	}
	/**
	 * Sets the current color in this graphics context.
	 *
	 * @param	c	The color for subsequent drawing operations.
	 */
	@Override
	public final void setColor(final Color c) {
		// A null color is treated as white.
		final Color c2 = c == null ? Color.WHITE : c;
		if (this.target7.getColors().contains(c2)) {
			// Color indices start at 1, so the first color in the list is index 1.
			colorIndex = this.target7.getColors().indexOf(c2) + 1;
		} else {
			this.target7.getColors().add(c2);
			colorIndex = this.target7.getColors().size();
		}
	}
}
