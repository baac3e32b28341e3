package unnamed;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;
import java.util.ArrayList;

import javax.vecmath.Point2f;

/**
 * Rectangle annotation, square-cornered or rounded by its arc width and height. Like the oval, it
 * paints only in the highlight pass and has no path points.
 */
public final class RectangleShape extends DrawableShape {
	/**
	 * The defaults are square corners with a 6 x 6 arc, which is used only once rounded is set.
	 */
	protected final BooleanOption rounded = new BooleanOption(false, "rounded", "rr1");
	protected final FloatSetting arcWidth = new FloatSetting(6f, "arc_width", "rr2");
	protected final FloatSetting arcHeight = new FloatSetting(6f, "arc_height", "rr3");

	public RectangleShape(final Point2f start, final Point2f end) {
		super(start, end, ObjectType.RECTANGLE);
		properties.add(rounded);
		properties.add(arcWidth);
		properties.add(arcHeight);
	}

	/**
	 * Empty: all painting happens in drawHighlight.
	 */
	@Override
	public final void drawBody(final Graphics2D g) {
	}

	@Override
	public final void drawHighlight(final Graphics2D g) {
		final Shape shape = rounded.value
				? new RoundRectangle2D.Float(geometry.x, geometry.y, geometry.width, geometry.height, arcWidth.value, arcHeight.value)
				: new Rectangle2D.Float(geometry.x, geometry.y, geometry.width, geometry.height);
		// Shadow first, then the interior, then the outline on top, as the other box shapes do.
		if (shadow.value) {
			RenderUtils.drawShadow(g, shape, radius.value, size.value, alpha.value, highlightColor.color);
		}
		// The interior is painted in borderColor, and only while locked is set. With gradient set,
		// it is blurred instead of filled solid.
		if (borderColor.color != null && locked.value) {
			g.setColor(borderColor.color);
			if (gradient.value) {
				RenderUtils.drawBlurredShadow(g, shape, borderColor.color);
			} else {
				g.fill(shape);
			}
		}
		// The outline is drawn in fillColor with createStroke, and only while snap is set.
		if (fillColor.color != null && snap.value) {
			g.setStroke(createStroke());
			g.setColor(fillColor.color);
			g.draw(shape);
		}
	}

	@Override
	public final String getName() {
		return "Rectangle";
	}

	@Override
	public final DrawableShape duplicate() {
		// The duplicate gets new copies of start and end, so moving one shape does not move the
		// other.
		final RectangleShape shape = new RectangleShape(new Point2f(start), new Point2f(end));
		super.addChild(shape);
		return shape;
	}

	@Override
	public final ArrayList getPathPoints() {
		// Returns null, not an empty list.
		return null;
	}

	public final boolean isRounded() {
		return rounded.value;
	}

	public final void setRounded(final boolean rounded) {
		this.rounded.value = rounded;
	}

	public final float getArcHeight() {
		return arcHeight.value;
	}

	public final void setArcHeight(final float arcHeight) {
		this.arcHeight.value = arcHeight;
	}

	/**
	 * @return the arc width of the rounded corners
	 */
	public final float getHandleOrdinals() {
		return arcWidth.value;
	}

	public final void setArcWidth(final float arcWidth) {
		this.arcWidth.value = arcWidth;
	}
}
