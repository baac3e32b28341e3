package unnamed;

import java.awt.Cursor;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Shape;
import java.awt.Toolkit;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

/**
 * The mouse cursors of the drawing tools, and the bounds of a shape under a transform.
 */
public final class CursorManager
{
	/**
	 * Several fields share one predefined shape: lasso with crosshair, open hand with pointing
	 * hand, and rotate with closed hand.
	 */
	public static final Cursor crosshairCursor = Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR);
	public static final Cursor lassoCursor = Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR);
	public static final Cursor pointingHandCursor = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
	public static final Cursor openHandCursor = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
	public static final Cursor closeHandCursor = Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR);
	public static final Cursor resizeCursor = Cursor.getPredefinedCursor(Cursor.NW_RESIZE_CURSOR);
	public static final Cursor rotateCursor = Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR);
	/** Hides the pointer; where no custom cursor can be made, the default one stands in. */
	public static final Cursor blankCursor = createBlankCursor();

	/**
	 * Only static members; no instances are made.
	 */
	private CursorManager()
	{}

	private static Cursor createBlankCursor()
	{
		// Toolkit.createCustomCursor throws HeadlessException without a display, so headless runs
		// get the default cursor.
		if (GraphicsEnvironment.isHeadless())
			return Cursor.getDefaultCursor();
		// A new ARGB image starts fully transparent, so the cursor draws nothing. The toolkit may
		// scale it to its preferred cursor size.
		return Toolkit.getDefaultToolkit().createCustomCursor(
				new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB), new Point(0, 0), "blank");
	}

	/**
	 * Bounds of the shape after the transform (none when null). With a target rectangle the
	 * bounds are written into it and it is returned; otherwise a new rectangle is returned.
	 */
	public static Rectangle2D computeBounds(Shape shape, AffineTransform transform, Rectangle2D target)
	{
		// A null shape throws here. The transformed bounds can be larger than the plain ones: a 10
		// by 10 square turned 45 degrees gives bounds about 14.14 wide.
		Rectangle2D bounds = transform == null ? shape.getBounds2D()
				: transform.createTransformedShape(shape).getBounds2D();
		if (target == null)
			return bounds;
		// Copies the values into the caller's rectangle, so one rectangle can be reused across
		// calls.
		target.setRect(bounds);
		return target;
	}
}
