/*
 * A Stroke that first outlines a shape with the wrapped stroke. Unless width is zero, it then
 * redraws that outline through SketchRenderer into a new path and returns that path in place of
 * the plain outline.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.GeneralPath;

public class WrappedStroke
  implements Stroke
{
  Stroke stroke;
  float width;
  float angle;
  int joinType;

  public WrappedStroke(Stroke stroke, float width, float angle, int joinType)
  {
    this.stroke = stroke;
    this.width = width;
    this.angle = 0.7853982F;
    this.joinType = 0;
  }

  public WrappedStroke(float lineWidth, float width) {
    this(new BasicStroke(lineWidth), width, 0.7853982F, 0);
  }

  @Override
  public Shape createStrokedShape(Shape shape) {
    Shape strokedShape = this.stroke.createStrokedShape(shape);
    if (this.width == 0.0F) return strokedShape;

    // The new path keeps the outline's winding rule, so fills cover the same regions.
    GeneralPath path = new GeneralPath(strokedShape
      .getPathIterator(null).getWindingRule());
    PathBuilder pathBuilder = new PathBuilder(path);
    // Without a BasicStroke, the limit passed to the renderer stays at Float.MAX_VALUE; with one,
    // it is twice the line width, e.g. 3 for a width of 1.5.
    float f = Float.MAX_VALUE;
    if ((this.stroke instanceof BasicStroke)) {
      f = ((BasicStroke)this.stroke).getLineWidth() * 2.0F;
    }
    SketchRenderer renderer = new SketchRenderer(pathBuilder, this.width, this.angle, this.joinType, f);

    renderer.draw(strokedShape);
    return path;
  }
}
