package unnamed;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.Area;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.awt.image.BufferedImageOp;

/**
 * The drawing surface of the binary document writer: every shape is filled as one path, with a
 * solid brush of the current colour made for it and deleted after it. Lines reach it as stroked
 * outlines (see CanvasGraphics.draw), and curves are written as cubic Bezier segments.
 */
final class StreamRenderer extends CanvasGraphics {

	/** The record that fills the path just written. */
	private static final int FILL_PATH = 62;
	/** The clip mode that replaces the clip with the path just written. */
	private static final int CLIP_COPY = 5;

	private final BinaryDocumentWriter writer;

	StreamRenderer(final BinaryDocumentWriter writer) {
		super(writer);
		this.writer = writer;
	}

	@Override
	public final void clearRect(final int x, final int y, final int width, final int height) {
		// The drawing colour is saved and restored, so clearing leaves later drawing unchanged.
		final Color color = getColor();
		setColor(getBackground());
		fill(new Rectangle(x, y, width, height));
		setColor(color);
	}

	/**
	 * Pictures are not part of this format's output; the shapes around them still are.
	 */
	@Override
	public final void drawImage(final BufferedImage img, final BufferedImageOp op, final int x, final int y) {
	}

	@Override
	public final void fill(final Shape s) {
		final Color color = getColor();
		// With no colour set, nothing is written.
		if (color == null) {
			return;
		}
		// Each fill gets its own brush made from the current colour.
		final int brush = writer.getColorWriter().register(new SizedTokenBuffer(0, new ValueSource(color), 0));
		writer.getTextWriter().writeCommandB(brush);
		final Rectangle2D bounds = writePath(s);
		writer.incrementGroupCount();
		writer.writeInt(FILL_PATH, 4, true);
		writer.writeInt(24, 4, true);
		// A shape with no points is written with empty bounds.
		new Margins(bounds == null ? new Rectangle2D.Double() : bounds).writeTo(writer, true);
		// the brush is deleted, and its id may be given out again
		writer.getTextWriter().writeCommandA(brush);
		writer.objectIds.remove(Integer.valueOf(brush));
	}

	/**
	 * Narrows the clip to its intersection with the shape, and makes that the output's clip path.
	 */
	@Override
	public final void clip(final Shape shape) {
		final Area area = new Area(shape);
		// Without a current clip, the shape alone becomes the clip.
		if (getClip() != null) {
			area.intersect(new Area(getClip()));
		}
		// The local clip gets the same area, so it matches the written clip.
		target.setClip(area);
		writePath(area);
		// The clip code applies to the path written just before it, so the order must stay.
		writer.getHeaderWriter().writeCode(CLIP_COPY);
	}

	@Override
	public final void clipRect(final int x, final int y, final int width, final int height) {
		clip(new Rectangle(x, y, width, height));
	}

	/**
	 * Writes the shape as one path in output coordinates, and gives the bounds of its points.
	 */
	private Rectangle2D writePath(final Shape s) {
		writer.getStyleWriter().alignLeft();
		final PathIterator iterator = s.getPathIterator(null);
		final double[] coordinates = new double[6];
		Point2D current = new Point2D.Double();
		// Closing a subpath returns current to its start, so a following segment continues from
		// there.
		Point2D subpathStart = current;
		Rectangle2D bounds = null;
		while (!iterator.isDone()) {
			switch (iterator.currentSegment(coordinates)) {
			case PathIterator.SEG_MOVETO:
				// Points are transformed to output coordinates before writing, so the bounds are
				// in output coordinates too.
				current = writer.transformPoint(coordinates[0], coordinates[1]);
				subpathStart = current;
				writer.getPageWriter().setOrigin(new PointXY(current.getX(), current.getY()));
				bounds = include(bounds, current);
				break;
			case PathIterator.SEG_LINETO: {
				final Point2D end = writer.transformPoint(coordinates[0], coordinates[1]);
				writer.getPathWriter().writeSecondList(new Margins(span(current, end)), new PointXY[] { toPoint(end) });
				current = end;
				bounds = include(bounds, end);
				break;
			}
			case PathIterator.SEG_QUADTO: {
				// the quadratic segment as the equivalent cubic one
				final Point2D control = writer.transformPoint(coordinates[0], coordinates[1]);
				final Point2D end = writer.transformPoint(coordinates[2], coordinates[3]);
				// For example, a quadratic from (0,0) through (3,3) to (6,0) becomes a cubic with
				// controls (2,2) and (4,2).
				final Point2D first = new Point2D.Double(current.getX() + 2.0 * (control.getX() - current.getX()) / 3.0,
						current.getY() + 2.0 * (control.getY() - current.getY()) / 3.0);
				final Point2D second = new Point2D.Double(end.getX() + 2.0 * (control.getX() - end.getX()) / 3.0,
						end.getY() + 2.0 * (control.getY() - end.getY()) / 3.0);
				bounds = writeCurve(bounds, current, first, second, end);
				current = end;
				break;
			}
			case PathIterator.SEG_CUBICTO: {
				final Point2D first = writer.transformPoint(coordinates[0], coordinates[1]);
				final Point2D second = writer.transformPoint(coordinates[2], coordinates[3]);
				final Point2D end = writer.transformPoint(coordinates[4], coordinates[5]);
				bounds = writeCurve(bounds, current, first, second, end);
				current = end;
				break;
			}
			case PathIterator.SEG_CLOSE:
				writer.getStyleWriter().alignRight();
				current = subpathStart;
				break;
			default:
				break;
			}
			iterator.next();
		}
		writer.getStyleWriter().alignCenter();
		// Null when the shape has no points.
		return bounds;
	}

	private Rectangle2D writeCurve(final Rectangle2D bounds, final Point2D start, final Point2D first, final Point2D second, final Point2D end) {
		final Rectangle2D span = span(start, end);
		// The span holds all four points, and a Bezier curve lies within them.
		span.add(first);
		span.add(second);
		writer.getPathWriter().writeFirstList(new Margins(span), new PointXY[] { toPoint(first), toPoint(second), toPoint(end) });
		// The bounds include the control points, so they can be larger than the drawn curve.
		return include(include(include(bounds, first), second), end);
	}

	private static PointXY toPoint(final Point2D point) {
		return new PointXY(point.getX(), point.getY());
	}

	private static Rectangle2D span(final Point2D a, final Point2D b) {
		final Rectangle2D rectangle = new Rectangle2D.Double(a.getX(), a.getY(), 0.0, 0.0);
		rectangle.add(b);
		return rectangle;
	}

	private static Rectangle2D include(final Rectangle2D bounds, final Point2D point) {
		// The first point starts the bounds as an empty rectangle at that point.
		if (bounds == null) {
			return new Rectangle2D.Double(point.getX(), point.getY(), 0.0, 0.0);
		}
		bounds.add(point);
		return bounds;
	}
}
