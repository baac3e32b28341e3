package unnamed;

import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.FlatteningPathIterator;
import java.awt.geom.GeneralPath;
import java.awt.geom.PathIterator;
import java.util.ArrayList;

/**
 * Stroke that draws a shape's path like a brush stroke: thin at both ends and swelling towards the
 * middle of the given length, where it is as wide as the width plus the spacing.
 */
public final class BrushStroke implements Stroke {

    private static final float STEP = 1.0F;

    private final float width;
    /**
     * The constructor's spacing is this extra width, reached only at the middle of the length.
     */
    private final float swell;
    private final float length;

    public BrushStroke(final float width, final float spacing, final float length) {
        this.width = width;
        this.swell = spacing;
        this.length = length;
    }

    @Override
    public final Shape createStrokedShape(final Shape shape) {
        final GeneralPath result = new GeneralPath();
        // Curves are flattened to line segments within 1 unit, so only MOVETO and LINETO are
        // handled. SEG_CLOSE is skipped, so a closed shape's closing edge gets no outline.
        final PathIterator it = new FlatteningPathIterator(shape.getPathIterator(null), 1.0D);
        final float[] points = new float[6];
        // The two sides of the current subpath, filled in as the path is walked.
        final ArrayList left = new ArrayList();
        final ArrayList right = new ArrayList();
        float lastX = 0.0F;
        float lastY = 0.0F;
        float travelled = 0.0F;
        while (!it.isDone()) {
            int type = it.currentSegment(points);
            if (type == PathIterator.SEG_MOVETO) {
                closeOutline(result, left, right);
                lastX = points[0];
                lastY = points[1];
                // Distance restarts for every subpath, so each one thins and swells on its own.
                travelled = 0.0F;
            } else if (type == PathIterator.SEG_LINETO) {
                final float dx = points[0] - lastX;
                final float dy = points[1] - lastY;
                final float segment = (float) Math.sqrt(dx * dx + dy * dy);
                // A zero-length segment is skipped, which avoids dividing by zero. The last point
                // still moves on.
                if (segment > 0.0F) {
                    // (nx, ny) is the unit normal. A segment along +x gives (0,1).
                    final float nx = -dy / segment;
                    final float ny = dx / segment;
                    // Samples fall at every whole unit from the segment's start. A 2.5-unit
                    // segment samples at 0, 1 and 2, and its last half unit is covered only by the
                    // next segment's first sample.
                    for (float s = 0.0F; s <= segment; s += STEP) {
                        final float half = halfWidth(travelled + s);
                        final float x = lastX + dx * s / segment;
                        final float y = lastY + dy * s / segment;
                        left.add(new float[] { x + nx * half, y + ny * half });
                        right.add(new float[] { x - nx * half, y - ny * half });
                    }
                    travelled += segment;
                }
                lastX = points[0];
                lastY = points[1];
            }
            it.next();
        }
        closeOutline(result, left, right);
        return result;
    }

    /** Half the brush's width at the given distance along the path. */
    private float halfWidth(final float at) {
        // A length of zero or less is taken as 1, avoiding division by zero.
        final float total = length > 0.0F ? length : 1.0F;
        final float t = Math.max(0.0F, Math.min(1.0F, at / total));
        // With width 2, swell 4 and length 10, the half width is 1 at 0 and 3 at 5. Beyond the
        // length, t is held at 1 and the half width stays 1.
        return (width + swell * (float) Math.sin(Math.PI * t)) / 2.0F;
    }

    /** Adds the outline of one subpath, out along the left side and back along the right. */
    private static void closeOutline(final GeneralPath result, final ArrayList left, final ArrayList right) {
        // A subpath with fewer than two samples, one under 1 unit long, gives no outline. The
        // lists are still cleared for the next subpath.
        if (left.size() > 1) {
            float[] p = (float[]) left.get(0);
            result.moveTo(p[0], p[1]);
            for (int i = 1; i < left.size(); i++) {
                p = (float[]) left.get(i);
                result.lineTo(p[0], p[1]);
            }
            for (int i = right.size() - 1; i >= 0; i--) {
                p = (float[]) right.get(i);
                result.lineTo(p[0], p[1]);
            }
            result.closePath();
        }
        left.clear();
        right.clear();
    }
}
