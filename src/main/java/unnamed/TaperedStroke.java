/*
 * Stroke that turns a shape into a filled outline by splitting its path into subpaths and building
 * each subpath as a linked chain of TaperedSegment nodes. createStrokedShape walks the path
 * through a CollinearPathIterator and extends the current chain with lineTo, quadTo or curveTo.
 * Each finished chain goes to appendOutline, which traces one side from head to tail and the other
 * side back from tail to head, all into one GeneralPath.
 */
package unnamed;

import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.GeneralPath;
import java.awt.geom.PathIterator;

public final class TaperedStroke
  implements Stroke
{
  private float width;
  public final float angle;

  public TaperedStroke(float width, float angleFraction)
  {
    this.width = width;
    // angleFraction is scaled by π and offset by a fixed constant, so 0.5 gives π/2 plus
    // 0.2617993877991494 radians.
    this.angle = (float)(angleFraction * Math.PI + 0.2617993877991494D);
  }

  @Override
  public final Shape createStrokedShape(Shape shape) {
    GeneralPath outline = new GeneralPath(1);
    PathIterator source = shape.getPathIterator(null);
    PathIterator iterator = new CollinearPathIterator(source);
    CurvePath current = null;
    float[] coords = new float[6];
    float lastX = 0.0F;
    float lastY = 0.0F;
    float startX = 0.0F;
    float startY = 0.0F;

    // Precondition: every subpath begins with a move. Line, curve and close segments all extend
    // current, which stays null until a move arrives.
    boolean done = iterator.isDone();

    while (!done) {
      int segmentType;
      boolean endsSubpath;
      if (!iterator.isDone()) {
        segmentType = iterator.currentSegment(coords);
        // a close away from the start point needs an explicit closing line
        if ((segmentType == 4) && ((Math.abs(lastX - startX) > 0.01D) || (Math.abs(lastY - startY) > 0.01D)))
          current = current.lineTo(startX, startY);

        endsSubpath = (segmentType == 4) || (segmentType == 0);
      } else {
        done = true;
        segmentType = 0;
        endsSubpath = true;
      }

      if ((endsSubpath) && (current != null)) {
        appendOutline(outline, (TaperedSegment)current);
        current = null;
      }

      // A move flushes the previous chain (above) and records the start point that a later close
      // is compared against.
      if (segmentType == 0) {
        startX = coords[0];
        startY = coords[1];
        lastX = coords[0];
        lastY = coords[1];
        current = new TaperedSegment(this, startX, startY);
      } else if (segmentType == 1) {
        current = current.lineTo(coords[0], coords[1]);
        lastX = coords[0];
        lastY = coords[1];
      } else if (segmentType == 2) {
        current = current.quadTo(coords[0], coords[1], coords[2], coords[3]);
        lastX = coords[2];
        lastY = coords[3];
      } else if (segmentType == 3) {
        current = current.curveTo(coords[0], coords[1], coords[2], coords[3], coords[4], coords[5]);

        lastX = coords[4];
        lastY = coords[5];
      }

      if (!done) {
        iterator.next();
      }
    }

    return outline;
  }

  private void appendOutline(GeneralPath path, TaperedSegment segment)
  {
    PathBuilder2 builder = new PathBuilder2(path);
    boolean forwardState = true;
    TaperedSegment node = segment;

    // Rewinds from the node passed in to the head, so the first side is traced in path order.
    while (node.previous != null) {
      node = (TaperedSegment)node.previous;
    }

    while (node != null) {
      forwardState = node.drawOutline(builder, this.width / 2.0F, forwardState, true);

      node = (TaperedSegment)node.next;
    }

    // The returned boolean is passed from node to node and inverted at the tail. The other side is
    // then traced backward with the same half width.
    boolean backwardState = !forwardState;

    node = segment;

    while (node.next != null) {
      node = (TaperedSegment)node.next;
    }

    while (node != null) {
      backwardState = node.drawOutline(builder, this.width / 2.0F, backwardState, false);

      node = (TaperedSegment)node.previous;
    }
  }
}
