/*
 * Builds a few marker paths once, when the class is initialised, from AppSettings.anchorBoxWidth,
 * and drawAtom draws one of them centred on an atom's point. Which path is used and how it is
 * turned depends on the per-instance highlighted flag, the active and hover state, the action
 * panel orientation and an optional extra rotation from the caller. Each draw strokes a wide
 * translucent shadow, then fills the shape, then strokes a 1-pixel outline, so the fill covers the
 * inner half of the shadow. The paths are never rebuilt, so a later change to the width setting
 * does not resize them.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.RoundRectangle2D;

import javax.vecmath.Point2f;

/** Set of atom shapes used to display an atom. */
public final class AtomShapes {
  // Wide stroke used for the shadow drawn around a shape.
  private static Stroke selectionStroke = new BasicStroke(5.0F, BasicStroke.CAP_BUTT,
                                                          BasicStroke.JOIN_MITER, 2.0f);

  // Color of the shadow drawn around a shape.
  public static final Color shadowColor = new Color(0, 0, 0, 50);

  /**
   * Square of half-width rayBase with a triangular tip above and below it; the default path.
   */
  private static final GeneralPath octagonPath;

  /**
   * Plus-shaped outline whose four arms each end in a pointed tip.
   */
  private static final GeneralPath starPath;

  /**
   * Four open L-shaped marks on the corners of a square of half-width outer; being open, it is
   * stroked but never filled.
   */
  private static final GeneralPath cornerPath;

  // Square filled behind the corner marks.
  private static final GeneralPath squarePath = new GeneralPath();

  /**
   * 4 by 4 square centred on the origin with corner arcs of 1.
   */
  private static final RoundRectangle2D roundRect;

  static {
    octagonPath = new GeneralPath();
    starPath    = new GeneralPath();
    cornerPath  = new GeneralPath();
    // For a width of 8: rayBase is 4 and rayTop is 5, so the body spans -4..4, the tips reach y =
    // -8 and 8, and the tip bases widen to x = ±5.
    float rayBase = AppSettings.anchorBoxWidth.value / 2;
    float rayTop =
            (AppSettings.anchorBoxWidth.value + 2) / 2;
    float rayLeft = rayBase;
    octagonPath.moveTo(-rayLeft, -rayBase);
    octagonPath.lineTo(-rayTop, -rayBase);
    octagonPath.lineTo(0, -rayBase - rayLeft);
    octagonPath.lineTo(rayTop, -rayBase);
    octagonPath.lineTo(rayLeft, -rayBase);
    octagonPath.lineTo(rayLeft, rayLeft);
    octagonPath.lineTo(rayTop, rayLeft);
    octagonPath.lineTo(0, rayLeft + rayLeft);
    octagonPath.lineTo(-rayTop, rayLeft);
    octagonPath.lineTo(-rayLeft, rayLeft);
    octagonPath.closePath();
    // outer lies 1 unit outside the body (5 for a width of 8), and cornerLength of 2.5 leaves each
    // mark arm 2.5 long.
    float outer        = rayBase + 1.0F;
    float cornerLength = outer / 2.0F;
    cornerPath.moveTo(-outer, -cornerLength);
    cornerPath.lineTo(-outer, -outer);
    cornerPath.lineTo(-cornerLength, -outer);
    cornerPath.moveTo(cornerLength, -outer);
    cornerPath.lineTo(outer, -outer);
    cornerPath.lineTo(outer, -cornerLength);
    cornerPath.moveTo(outer, cornerLength);
    cornerPath.lineTo(outer, outer);
    cornerPath.lineTo(cornerLength, outer);
    cornerPath.moveTo(-cornerLength, outer);
    cornerPath.lineTo(-outer, outer);
    cornerPath.lineTo(-outer, cornerLength);
    cornerPath.moveTo(-outer, -cornerLength);
    // Square with the same size as the corner marks:
    squarePath.moveTo(-outer, -outer);
    squarePath.lineTo(outer, -outer);
    squarePath.lineTo(outer, outer);
    squarePath.lineTo(-outer, outer);
    squarePath.closePath();
    // For a width of 8: tipHalfWidth is about 3.33, tipLength about 2.67 and corner 2, so each arm
    // is 4 wide and its tip reaches about 7.67 from the centre.
    float tipHalfWidth = (float) (rayTop / 1.5);
    float tipLength    = (float) (rayLeft / 1.5);
    float corner = outer / 2.5f;
    starPath.moveTo(-corner, -corner);
    starPath.lineTo(-corner, -outer);
    starPath.lineTo(-tipHalfWidth, -outer);
    starPath.lineTo(0, -outer - tipLength);
    starPath.lineTo(tipHalfWidth, -outer);
    starPath.lineTo(corner, -outer);
    starPath.lineTo(corner, -corner);
    starPath.lineTo(outer, -corner);
    starPath.lineTo(outer, -tipHalfWidth);
    starPath.lineTo(outer + tipLength, 0);
    starPath.lineTo(outer, tipHalfWidth);
    starPath.lineTo(outer, corner);
    starPath.lineTo(corner, corner);
    starPath.lineTo(corner, outer);
    starPath.lineTo(tipHalfWidth, outer);
    starPath.lineTo(0, outer + tipLength);
    starPath.lineTo(-tipHalfWidth, outer);
    starPath.lineTo(-corner, outer);
    starPath.lineTo(-corner, corner);
    starPath.lineTo(-outer, corner);
    starPath.lineTo(-outer, tipHalfWidth);
    starPath.lineTo(-outer - tipLength, 0);
    starPath.lineTo(-outer, -tipHalfWidth);
    starPath.lineTo(-outer, -corner);
    starPath.closePath();
    roundRect = new RoundRectangle2D.Float(-2.0f, -2.0f, 4.0f, 4.0f, 1.0f, 1.0f);
  }

  private boolean highlighted;

  // Draw the shape of an atom (shadow, fill and outline).
  public final void drawAtom(final Graphics2D graphics, final Handle actionPanelOrientation,
                             final Point2f center, final boolean activeOrVisited,
                             final boolean hovered, final double rotation) {
    // Only the transform is restored at the end; the stroke, colour and stroke-control hint set
    // below stay on graphics after return.
    AffineTransform oldTransformation = graphics.getTransform();
    graphics.translate(center.x, center.y);
    // Divides path units by the scale setting, so at a scale of 2 a path coordinate of 4 covers 2
    // units of the incoming space.
    graphics.scale(1.0 / AppSettings.scale.value, 1.0 / AppSettings.scale.value);
    Shape activeShape = octagonPath;
    // The rounded square is chosen only while the atom is neither active nor hovered, and it gets
    // no orientation rotation.
    if (highlighted && (!activeOrVisited && !hovered)) {
      activeShape = roundRect;
    } else {
      switch (actionPanelOrientation) {
      case BOTTOM :
      case TOP :
        break;

      case TOP_RIGHT :
      case BOTTOM_LEFT :
        graphics.rotate(Math.PI / 4.0);
        break;

      case RIGHT :
      case LEFT :
        graphics.rotate(Math.PI / 2.0);
        break;

      case TOP_LEFT :
      case BOTTOM_RIGHT :
        graphics.rotate(-Math.PI / 4.0);
        break;

      // Any other orientation draws the corner marks, turned 45 degrees.
      default :
        graphics.rotate(Math.PI / 4.0);
        activeShape = cornerPath;
        break;
      }
    }
    if (rotation != 0) {
      graphics.rotate(rotation);
    }
    // Normalized stroking lets Java2D adjust the small square's outline to the pixel grid; the
    // other paths keep pure geometry.
    if (activeShape == roundRect) {
      graphics.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL,
                                RenderingHints.VALUE_STROKE_NORMALIZE);
    } else {
      graphics.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL,
                                RenderingHints.VALUE_STROKE_PURE);
    }
    // First draw a border around the current shape:
    graphics.setStroke(selectionStroke);
    graphics.setColor(shadowColor);
    graphics.draw(activeShape);
    // Then fill it:
    if (activeOrVisited) {
      if (hovered) {
        graphics.setColor(AppSettings.colorSelected.color);
      } else {
        graphics.setColor(AppSettings.colorHighlight.color);
      }
    } else {
      graphics.setColor(Color.WHITE);
    }
    // The corner marks are open subpaths, so the square they frame is filled instead.
    graphics.fill((activeShape == cornerPath)
                  ? squarePath
                  : activeShape);
    // Draw a thin outline:
    graphics.setColor(AppSettings.colorLasso.color);
    graphics.setStroke(new BasicStroke((float) 1));
    graphics.draw(activeShape);
    graphics.setTransform(oldTransformation);
  }

  // Sets whether the small rounded square is drawn when the atom is neither active nor hovered.
  public final void setHighlighted(final boolean drawSquare) {
    this.highlighted = drawSquare;
  }
}
