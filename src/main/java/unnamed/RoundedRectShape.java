/*
 * Builds outline paths and preferred sizes for a box from per-side padding and per-corner radii.
 * The outline is either a rectangle whose corners are rounded with cubic curves, or a
 * caller-supplied shape scaled to fit. createPath picks from two position codes which corners are
 * rounded and which stay square. preferredSize adds padding and insets to a content size, or grows
 * a custom shape until the content fits inside it. useHalfInsets affects only later preferredSize
 * calls.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;

public final class RoundedRectShape {
	/**
	 * Corner radii as given; createPath caps each at half the smaller side.
	 */
	private int topRightRadius;
	private int topLeftRadius;
	private int bottomLeftRadius;
	private int bottomRightRadius;
	/**
	 * Padding per side. preferredSize adds only the larger of top and right, and of left and
	 * bottom, to the width, and never adds padding to the height.
	 */
	private int leftPad;
	private int topPad;
	private int rightPad;
	private int bottomPad;
	/**
	 * When set, preferredSize halves the summed insets, in the rectangle case only.
	 */
	private boolean halfInsets;

	/**
	 * Uses the same padding on every side and the same radius at every corner.
	 */
	public RoundedRectShape(int pad, int radius) {
		this(pad, pad, pad, pad, radius, radius, radius, radius);
	}

	/**
	 * Argument order is left, top, right, bottom padding, then top-right, top-left, bottom-left,
	 * bottom-right radii.
	 */
	private RoundedRectShape(int leftPad, int topPad, int rightPad, int bottomPad, int topRightRadius, int topLeftRadius, int bottomLeftRadius, int bottomRightRadius) {
		halfInsets = false;
		this.topRightRadius = topRightRadius;
		this.topLeftRadius = topLeftRadius;
		this.bottomLeftRadius = bottomLeftRadius;
		this.bottomRightRadius = bottomRightRadius;
		this.leftPad = leftPad;
		this.topPad = topPad;
		this.rightPad = rightPad;
		this.bottomPad = bottomPad;
	}

	public final Dimension preferredSize(Dimension dimension, int width, int height, Insets insets, Shape shape) {
		Dimension size = new Dimension();
		if (shape == null) {
			// For example, content 100 by 20 with padding 4 and insets 2 on every side gives 100 +
			// 4 + 4 + 4 = 112 wide and 20 + 4 = 24 high. With half insets the insets add 2 each
			// way, giving 110 by 22.
			int topRightPad = Math.max(topPad, rightPad);
			int leftBottomPad = Math.max(leftPad, bottomPad);
			int left = insets.left + insets.right;
			int top = insets.top + insets.bottom;
			if (halfInsets) {
				left /= 2;
				top /= 2;
			}
			size.width = width + topRightPad + leftBottomPad + left;
			size.height = height + top;
		} else {
			// A custom shape's size is the bounds of the grown shape plus full insets. Adding
			// 0.99999 before the int cast rounds a fractional size up, so 52.3 becomes 53, while
			// 53.0 stays 53.
			Rectangle2D rectangle2d = CursorManager.computeBounds(fitShapeToBounds(shape, width, height), null, null);
			size.width = (int) (rectangle2d.getWidth() + insets.left + insets.right + 0.99999D);
			size.height = (int) (rectangle2d.getHeight() + insets.top + insets.bottom + 0.99999D);
		}
		return size;
	}

	/**
	 * Scales the shape uniformly until a width by height box, centred on the scaled bounds, lies
	 * inside it. The starting scale is the largest that fits the shape's bounds into the box. Each
	 * failed try adds 0.01, and the loop ends only when the box fits.
	 */
	private static GeneralPath fitShapeToBounds(Shape shape, int width, int height) {
		GeneralPath generalpath = new GeneralPath();
		Rectangle2D.Float bounds = new Rectangle2D.Float();
		CursorManager.computeBounds(shape, null, bounds);
		// Rejects a shape whose bounds' centre lies outside it, since the content box is centred
		// there.
		if (!shape.contains(bounds.getX() + bounds.getWidth() / 2D, bounds.getY() + bounds.getHeight() / 2D)) {
			throw new IllegalArgumentException("This custom shape is not allowed.  The center of this shape must be inside the shape.");
		}
		double scale = Math.min(width / bounds.getWidth(), height / bounds.getHeight());
		AffineTransform affinetransform = new AffineTransform();
		// grow the shape until a width x height box around its center fits inside it
		while (true) {
			generalpath.reset();
			// Each try restarts from the original shape, so the scales do not compound.
			generalpath.append(shape, true);
			affinetransform.setToScale(scale, scale);
			generalpath.transform(affinetransform);
			CursorManager.computeBounds(generalpath, null, bounds);
			// width / 2 and height / 2 are integer divisions. For an odd width of 5 the box starts
			// 2 left of centre and ends 3 right of it.
			if (generalpath.contains(bounds.getX() + bounds.getWidth() / 2D - (double) (width / 2), bounds.getY() + bounds.getHeight() / 2D - (double) (height / 2), width, height)) {
				return generalpath;
			}
			scale += 0.01D;
		}
	}

	/**
	 * Builds the outline in a width by height box at the origin, reusing the given path when it is
	 * not null. hPosition and vPosition choose which corners are rounded, and any pair not matched
	 * below rounds all four.
	 */
	public final GeneralPath createPath(GeneralPath generalpath, int width, int height, int hPosition, int vPosition, Shape shape) {
		if (generalpath == null) {
			generalpath = new GeneralPath();
		}
		// Horizontal codes 2 and 3 and vertical codes 5 and 3 trim one unit, so the right or
		// bottom edge sits at the original size minus one.
		if (hPosition == 2 || hPosition == 3) {
			width--;
		}
		if (vPosition == 5 || vPosition == 3) {
			height--;
		}
		generalpath.reset();
		if (shape != null) {
			Rectangle2D.Float bounds = new Rectangle2D.Float();
			CursorManager.computeBounds(shape, null, bounds);
			// A custom shape is stretched so its bounds map exactly onto the box, each axis scaled
			// separately. For example, bounds at (10, 10) of size 20 by 40 into 100 by 80 give
			// scales 5 and 2 and offsets -50 and -20.
			Rectangle2D.Float target = new Rectangle2D.Float(0.0F, 0.0F, width, height);
			double scaleX = target.getWidth() / bounds.getWidth();
			double scaleY = target.getHeight() / bounds.getHeight();
			double offsetX = (-bounds.getX()) * scaleX + target.getX();
			double offsetY = (-bounds.getY()) * scaleY + target.getY();
			AffineTransform affinetransform = new AffineTransform(scaleX, 0.0D, 0.0D, scaleY, offsetX, offsetY);
			generalpath.append(shape, true);
			generalpath.closePath();
			generalpath.transform(affinetransform);
		} else {
			// Radii are capped at half the smaller side; a 30 by 10 box caps every radius at 5.
			int maxRadius = Math.min(height / 2, width / 2);
			int topRight = Math.min(topRightRadius, maxRadius);
			int topLeft = Math.min(topLeftRadius, maxRadius);
			int bottomRight = Math.min(bottomRightRadius, maxRadius);
			int bottomLeft = Math.min(bottomLeftRadius, maxRadius);
			// Vertical 4 with horizontal 0 rounds only the top-left corner; the other corners are
			// straight lines.
			if (vPosition == 4 && hPosition == 0) {
				generalpath.moveTo(width, 0.0F);
				if (topLeft == 0) {
					generalpath.lineTo(0.0F, 0.0F);
				} else {
					generalpath.lineTo(topLeft, 0.0F);
					// Each rounded corner is one cubic curve between the two edge points a radius
					// away from the corner. Each control point moves 0.44771525 times the radius
					// from its end point toward the corner.
					generalpath.curveTo(topLeft - 0.44771525F * topLeft, 0.0F, 0.0F, topLeft - 0.44771525F * topLeft, 0.0F, topLeft);
				}
				generalpath.lineTo(0.0F, height);
				generalpath.lineTo(width, height);
				generalpath.lineTo(width, 0.0F);
			} else if (vPosition == 4 && hPosition == 1 || vPosition == 1 && hPosition == 0 || vPosition == 1 && hPosition == 1) {
				generalpath.moveTo(width, 0.0F);
				generalpath.lineTo(0.0F, 0.0F);
				generalpath.lineTo(0.0F, height);
				generalpath.lineTo(width, height);
				generalpath.lineTo(width, 0.0F);
			} else if (vPosition == 4 && hPosition == 2) {
				generalpath.moveTo(width, height);
				if (topRight == 0) {
					generalpath.lineTo(width, 0.0F);
				} else {
					generalpath.lineTo(width, topRight);
					generalpath.curveTo(width, topRight - 0.44771525F * topRight, (width - topRight) + 0.44771525F * topRight, 0.0F, width - topRight, 0.0F);
				}
				generalpath.lineTo(0.0F, 0.0F);
				generalpath.lineTo(0.0F, height);
				generalpath.lineTo(width, height);
			} else if (vPosition == 4 && hPosition == 3) {
				generalpath.moveTo(width, height);
				if (topRight == 0) {
					generalpath.lineTo(width, 0.0F);
				} else {
					generalpath.lineTo(width, topRight);
					generalpath.curveTo(width, topRight - 0.44771525F * topRight, (width - topRight) + 0.44771525F * topRight, 0.0F, width - topRight, 0.0F);
				}
				if (topLeft == 0) {
					generalpath.lineTo(0.0F, 0.0F);
				} else {
					generalpath.lineTo(topLeft, 0.0F);
					generalpath.curveTo(topLeft - 0.44771525F * topLeft, 0.0F, 0.0F, topLeft - 0.44771525F * topLeft, 0.0F, topLeft);
				}
				generalpath.lineTo(0.0F, height);
				generalpath.lineTo(width, height);
			} else if (vPosition == 1) {
				generalpath.moveTo(width, height);
				generalpath.lineTo(width, 0.0F);
				generalpath.lineTo(0.0F, 0.0F);
				generalpath.lineTo(0.0F, height);
				generalpath.lineTo(width, height);
			} else if (vPosition == 5 && hPosition == 0) {
				generalpath.moveTo(width, 0.0F);
				generalpath.lineTo(0.0F, 0.0F);
				if (bottomLeft == 0) {
					generalpath.lineTo(0.0F, height);
				} else {
					generalpath.lineTo(0.0F, height - bottomLeft);
					generalpath.curveTo(0.0F, (height - bottomLeft) + 0.44771525F * bottomLeft, bottomLeft - 0.44771525F * bottomLeft, height, bottomLeft, height);
				}
				generalpath.lineTo(width, height);
				generalpath.lineTo(width, 0.0F);
			} else if (hPosition == 1) {
				generalpath.moveTo(width, 0.0F);
				generalpath.lineTo(0.0F, 0.0F);
				generalpath.lineTo(0.0F, height);
				generalpath.lineTo(width, height);
				generalpath.lineTo(width, 0.0F);
			} else if (hPosition == 2 && vPosition == 5) {
				generalpath.moveTo(width, 0.0F);
				generalpath.lineTo(0.0F, 0.0F);
				generalpath.lineTo(0.0F, height);
				if (bottomRight == 0) {
					generalpath.lineTo(width, height);
				} else {
					generalpath.lineTo(width - bottomRight, height);
					generalpath.curveTo((width - bottomRight) + 0.44771525F * bottomRight, height, width, (height - bottomRight) + 0.44771525F * bottomRight, width, height - bottomRight);
				}
				generalpath.lineTo(width, 0.0F);
				generalpath.closePath();
			} else if (hPosition == 3 && vPosition == 5) {
				generalpath.moveTo(width, 0.0F);
				generalpath.lineTo(0.0F, 0.0F);
				if (bottomLeft == 0) {
					generalpath.lineTo(0.0F, height);
				} else {
					generalpath.lineTo(0.0F, height - bottomLeft);
					generalpath.curveTo(0.0F, (height - bottomLeft) + 0.44771525F * bottomLeft, bottomLeft - 0.44771525F * bottomLeft, height, bottomLeft, height);
				}
				if (bottomRight == 0) {
					generalpath.lineTo(width, height);
				} else {
					generalpath.lineTo(width - bottomRight, height);
					generalpath.curveTo((width - bottomRight) + 0.44771525F * bottomRight, height, width, (height - bottomRight) + 0.44771525F * bottomRight, width, height - bottomRight);
				}
				generalpath.lineTo(width, 0.0F);
				generalpath.closePath();
			} else if (hPosition == 0 && vPosition == 3) {
				generalpath.moveTo(width, 0.0F);
				if (topLeft == 0) {
					generalpath.lineTo(0.0F, 0.0F);
				} else {
					generalpath.lineTo(topLeft, 0.0F);
					generalpath.curveTo(topLeft - 0.44771525F * topLeft, 0.0F, 0.0F, topLeft - 0.44771525F * topLeft, 0.0F, topLeft);
				}
				if (bottomLeft == 0) {
					generalpath.lineTo(0.0F, height);
				} else {
					generalpath.lineTo(0.0F, height - bottomLeft);
					generalpath.curveTo(0.0F, (height - bottomLeft) + 0.44771525F * bottomLeft, bottomLeft - 0.44771525F * bottomLeft, height, bottomLeft, height);
				}
				generalpath.lineTo(width, height);
				generalpath.lineTo(width, 0.0F);
			} else if (vPosition == 3 && hPosition == 2) {
				generalpath.moveTo(0.0F, 0.0F);
				generalpath.lineTo(0.0F, height);
				if (bottomRight == 0) {
					generalpath.lineTo(width, height);
				} else {
					generalpath.lineTo(width - bottomRight, height);
					generalpath.curveTo((width - bottomRight) + 0.44771525F * bottomRight, height, width, (height - bottomRight) + 0.44771525F * bottomRight, width, height - bottomRight);
				}
				if (topRight == 0) {
					generalpath.lineTo(width, 0.0F);
				} else {
					generalpath.lineTo(width, topRight);
					generalpath.curveTo(width, topRight - 0.44771525F * topRight, (width - topRight) + 0.44771525F * topRight, 0.0F, width - topRight, 0.0F);
				}
				generalpath.lineTo(0.0F, 0.0F);
				generalpath.closePath();
			} else {
				if (topLeft == 0) {
					generalpath.moveTo(0.0F, 0.0F);
				} else {
					generalpath.moveTo(topLeft, 0.0F);
					generalpath.curveTo(topLeft - 0.44771525F * topLeft, 0.0F, 0.0F, topLeft - 0.44771525F * topLeft, 0.0F, topLeft);
				}
				if (bottomLeft == 0) {
					generalpath.lineTo(0.0F, height);
				} else {
					generalpath.lineTo(0.0F, height - bottomLeft);
					generalpath.curveTo(0.0F, (height - bottomLeft) + 0.44771525F * bottomLeft, bottomLeft - 0.44771525F * bottomLeft, height, bottomLeft, height);
				}
				if (bottomRight == 0) {
					generalpath.lineTo(width, height);
				} else {
					generalpath.lineTo(width - bottomRight, height);
					generalpath.curveTo((width - bottomRight) + 0.44771525F * bottomRight, height, width, (height - bottomRight) + 0.44771525F * bottomRight, width, height - bottomRight);
				}
				if (topRight == 0) {
					generalpath.lineTo(width, 0.0F);
				} else {
					generalpath.lineTo(width, topRight);
					generalpath.curveTo(width, topRight - 0.44771525F * topRight, (width - topRight) + 0.44771525F * topRight, 0.0F, width - topRight, 0.0F);
				}
				generalpath.lineTo(topLeft, 0.0F);
				generalpath.closePath();
			}
			// Ends the subpath for the branches that did not close it themselves.
			generalpath.closePath();
		}
		return generalpath;
	}

	/**
	 * Halves the insets in later preferredSize calls for rectangle shapes; nothing here sets the
	 * flag back to false.
	 */
	public final void useHalfInsets() {
		halfInsets = true;
	}
}
