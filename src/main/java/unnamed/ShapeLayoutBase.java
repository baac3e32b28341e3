package unnamed;

import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.AbstractButton;
import javax.swing.JComponent;

/**
 * A shaped button UI whose buttons are square, of a default size, with their outline laid out by
 * a rounded rectangle.
 */
public abstract class ShapeLayoutBase extends ShapedButtonUI {

	private final ButtonStyle style;
	private final RoundedRectShape shape;

	public ShapeLayoutBase(final ButtonStyle style, final RoundedRectShape shape) {
		this.style = style;
		this.shape = shape;
	}

	@Override
	protected final ButtonStyle getStyle() {
		return style;
	}

	/** The width and height of a button, in pixels. */
	protected abstract int getDefaultSize();

	@Override
	public Dimension getPreferredSize(final JComponent c) {
		final Insets insets = c.getInsets();
		// The same size for width and height keeps the button square.
		return shape.preferredSize(null, getDefaultSize(), getDefaultSize(), insets, null);
	}

	@Override
	void updateLayout(final AbstractButton b) {
		final ButtonShape buttonShape = getShape(b);
		// A button with no shape has no outline to lay out, so it is left as it is.
		if (buttonShape == null) {
			return;
		}
		// Reset first, so the new path replaces the old outline instead of adding to it.
		buttonShape.outline.reset();
		// One pixel less keeps the outline inside the bounds, and max(0) stops a zero-sized button
		// from giving a negative size.
		shape.createPath(buttonShape.outline, Math.max(0, b.getWidth() - 1), Math.max(0, b.getHeight() - 1), 0, 0, null);
		buttonShape.drawOutline();
	}
}
