package unnamed;

import java.awt.BasicStroke;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.FlatteningPathIterator;
import java.awt.geom.GeneralPath;
import java.awt.geom.PathIterator;

/**
 * Stroke that draws a shape's path as a gentle wave: the path is followed in short steps and each
 * point is pushed to the side by a sine of the distance travelled. The wave is a quarter of the
 * spacing high and four spacings long, and is then stroked at the given width.
 */
public final class WobbleStroke implements Stroke {

    private static final float STEP = 2.0F;

    private final float width;
    private final float amplitude;
    private final float wavelength;

    public WobbleStroke(final float width, final float spacing) {
        this.width = width;
        this.amplitude = spacing / 4.0F;
        // For example, spacing 2 gives amplitude 0.5 and wavelength 8, which is four steps per
        // wave. The floor of 4 keeps at least two steps per wave when the spacing is below 1.
        this.wavelength = Math.max(spacing * 4.0F, STEP * 2.0F);
    }

    @Override
    public final Shape createStrokedShape(final Shape shape) {
        final GeneralPath result = new GeneralPath();
        // Flattening turns curves into lines at most 1 unit off, so only MOVETO, LINETO and CLOSE
        // reach the loop.
        final PathIterator it = new FlatteningPathIterator(shape.getPathIterator(null), 1.0D);
        final float[] points = new float[6];
        float startX = 0.0F;
        float startY = 0.0F;
        float lastX = 0.0F;
        float lastY = 0.0F;
        float travelled = 0.0F;
        while (!it.isDone()) {
            int type = it.currentSegment(points);
            if (type == PathIterator.SEG_MOVETO) {
                startX = lastX = points[0];
                startY = lastY = points[1];
                // The wave phase runs on through the corners of one subpath and restarts at each
                // new subpath.
                travelled = 0.0F;
                result.moveTo(lastX, lastY);
            } else if (type == PathIterator.SEG_LINETO || type == PathIterator.SEG_CLOSE) {
                final float toX = type == PathIterator.SEG_CLOSE ? startX : points[0];
                final float toY = type == PathIterator.SEG_CLOSE ? startY : points[1];
                final float dx = toX - lastX;
                final float dy = toY - lastY;
                final float length = (float) Math.sqrt(dx * dx + dy * dy);
                if (length > 0.0F) {
                    // The unit normal of the segment, to push the points sideways along.
                    final float nx = -dy / length;
                    final float ny = dx / length;
                    // The final step is clamped to the segment end, so every segment ends exactly
                    // at its end point. For example, a length of 5 gives points at t = 2, 4 and 5.
                    for (float s = STEP; s < length + STEP; s += STEP) {
                        final float t = Math.min(s, length);
                        final float offset = amplitude * (float) Math.sin(2.0 * Math.PI * (travelled + t) / wavelength);
                        result.lineTo(lastX + dx * t / length + nx * offset, lastY + dy * t / length + ny * offset);
                    }
                    // Zero-length segments add no points and do not move the phase.
                    travelled += length;
                }
                lastX = toX;
                lastY = toY;
            }
            it.next();
        }
        // Round caps and joins smooth the many short joins between steps.
        return new BasicStroke(width, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND).createStrokedShape(result);
    }
}
