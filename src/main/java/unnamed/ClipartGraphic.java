/*
 * A rectangle-bounded drawing object that shows an SVG clipart picture, parsed from its name and
 * scaled to fill its geometry. All drawing happens in drawHighlight. The picture can be mirrored,
 * items marked selected can be hidden through the solution option, and colours are either the
 * picture's own or taken from the object's chosen colours. Both boolean options are added to the
 * properties list next to the inherited ones.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.util.ArrayList;

import javax.vecmath.Point2f;

public final class ClipartGraphic extends DrawableShape {
	private String clipartName;
	private ShapeLayer clipart;
	private boolean originalColors;
	protected final BooleanOption flipOption = new BooleanOption(false, "flip_clipart", "cl1");
	protected final BooleanOption solutionOption = new BooleanOption(true, "draw_solution", "cl2");

	public ClipartGraphic(Point2f paramPoint2d1, Point2f paramPoint2d2) {
		this(paramPoint2d1, paramPoint2d2, null);
	}

	public ClipartGraphic(Point2f paramPoint2d1, Point2f paramPoint2d2, String paramString) {
		super(paramPoint2d1, paramPoint2d2, ObjectType.CLIPART);
		// Without a name no picture is parsed and clipart stays null, so drawHighlight draws
		// nothing.
		if (paramString != null) {
			setClipartName(paramString);
		}
		properties.add(flipOption);
		properties.add(solutionOption);
	}

	@Override
	public final void drawBody(Graphics2D paramGraphics2D) {
	}

	@Override
	public final void drawHighlight(Graphics2D paramGraphics2D) {
		if (clipart != null) {
			AffineTransform localAffineTransform = paramGraphics2D.getTransform();
			if (flipOption.value) {
				// Mirroring about the centre keeps the picture in place: move to the centre, flip
				// x, move back.
				paramGraphics2D.translate(geometry.centerX, geometry.centerY);
				paramGraphics2D.scale(-1.0D, 1.0D);
				paramGraphics2D.translate(-geometry.centerX, -geometry.centerY);
			}
			// The picture's bounds are stretched to the geometry; for example, a width of 100 over
			// a bounds width of 50 scales x by 2.
			paramGraphics2D.translate(geometry.x, geometry.y);
			paramGraphics2D.scale(geometry.width / clipart.getBounds().getWidth(),
					geometry.height / clipart.getBounds().getHeight());
			for (ShapeRenderState localShapeRenderState : (ArrayList<ShapeRenderState>) clipart.getItems()) {
				if (!solutionOption.value && localShapeRenderState.isSelected()) {
					continue;
				}
				AffineTransform previousTransform = null;
				if (localShapeRenderState.getTransform() != null) {
					// The transform is saved so that each item's own transform affects only that
					// item.
					previousTransform = new AffineTransform(paramGraphics2D.getTransform());
					AffineTransform localAffineTransform2;
					(localAffineTransform2 = paramGraphics2D.getTransform()).concatenate(localShapeRenderState
							.getTransform());
					paramGraphics2D.setTransform(localAffineTransform2);
				}
				// Fills take their colour from the borderColor field and outlines from fillColor,
				// and each is skipped when that field's colour is null.
				if ((localShapeRenderState.isFilled()) && (borderColor.color != null)) {
					if (originalColors) {
						paramGraphics2D.setColor(localShapeRenderState.getFillColor());
					} else {
						// the red channel of the original fill is used as brightness for the chosen colour
						float f;
						// Example: a chosen colour of (0, 0, 255) and an item fill red of 128 give
						// f ≈ 0.502 and the colour (0, 0, 128).
						Color localColor = new Color(Math.round(borderColor.color.getRed()
								* (f = localShapeRenderState.getFillColor().getRed() / 255.0F)), Math
								.round(borderColor.color.getGreen() * f), Math.round(borderColor.color
								.getBlue() * f));
						paramGraphics2D.setColor(localColor);
					}
					paramGraphics2D.fill(localShapeRenderState.getShape());
				}
				if ((localShapeRenderState.isOutlined()) && (fillColor.color != null)) {
					// A black chosen colour keeps each item's own line colour.
					paramGraphics2D.setColor(originalColors ? localShapeRenderState.getLineColor()
							: fillColor.color.equals(Color.BLACK) ? localShapeRenderState.getLineColor()
									: fillColor.color);
					// The item's line width is multiplied by the object's stroke width, with round
					// caps and joins (constants 1).
					paramGraphics2D.setStroke(new BasicStroke(localShapeRenderState.getLineWidth() * strokeWidth.value,
							1, 1));
					paramGraphics2D.draw(localShapeRenderState.getShape());
				}
				if (previousTransform != null) {
					paramGraphics2D.setTransform(previousTransform);
				}
			}
			paramGraphics2D.setTransform(new AffineTransform(localAffineTransform));
			return;
		}
	}

	@Override
	public final DrawableShape duplicate() {
		// The copy parses the picture again from its name and gets originalColors; super.addChild
		// is called on this object.
		ClipartGraphic localClipartGraphic = new ClipartGraphic(new Point2f(start), new Point2f(end), clipartName);
		super.addChild(localClipartGraphic);
		localClipartGraphic.originalColors = originalColors;
		return localClipartGraphic;
	}

	@Override
	public final String getName() {
		return "Clipart";
	}

	public final String getCurrentState() {
		return clipartName;
	}

	public final void setClipartName(String paramString) {
		clipartName = paramString;
		SvgRenderer localSVGAdapter = new SvgRenderer();
		clipart = localSVGAdapter.parseSvg(paramString);
	}

	public final ShapeLayer getHandleOrdinals() {
		return clipart;
	}

	public final void setFlipped(boolean paramBoolean) {
		flipOption.value = paramBoolean;
	}

	@Override
	public final ArrayList getPathPoints() {
		return null;
	}

	public final boolean isOriginalColors() {
		return originalColors;
	}

	public final void setOriginalColors(boolean paramBoolean) {
		originalColors = paramBoolean;
	}
}
