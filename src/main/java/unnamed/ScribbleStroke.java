/*
 * Builds a hand-drawn-looking stroke. The shape is flattened into line segments, each line is
 * resampled every 7 units with random jitter on every coordinate, and the jittered path is
 * outlined with a BasicStroke of the given width. The Random is seeded with 0 for each instance. A
 * new instance therefore repeats the same jitter, while repeated calls on one instance carry on
 * the sequence.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.FlatteningPathIterator;
import java.awt.geom.GeneralPath;
import java.awt.geom.PathIterator;
import java.util.Random;

public final class ScribbleStroke implements Stroke {

    public ScribbleStroke(final float size, final float jitterFactor) {
        this.width = 2.0F;
        this.jitter = 2.0F;
        this.width = size;
        // Each perturbed coordinate moves by up to plus or minus this amount. Example: a factor of
        // 0.5 gives ±1.5.
        this.jitter = jitterFactor * 3.0F;
    }

    @Override
	public final Shape createStrokedShape(final Shape shape) {
        float startX = 0.0F;
        float startY = 0.0F;
        final GeneralPath result = new GeneralPath();
        // Flatness 1.0 replaces curves with lines, so only SEG_MOVETO (0), SEG_LINETO (1) and
        // SEG_CLOSE (4) reach the switch.
        final FlatteningPathIterator pathIterator = new FlatteningPathIterator(shape.getPathIterator(null), 1.0D);
        final float points[] = new float[6];
        float currentX = 0.0F;
        float currentY = 0.0F;
        float ark = 0.0F;
        while (!pathIterator.isDone()) {
            switch (pathIterator.currentSegment(points)) {
                case 0: // '\0'
                    startX = currentX = perturb(points[0]);
                    startY = currentY = perturb(points[1]);
                    result.moveTo(startX, startY);
                    // Sample spacing starts again at each new subpath.
                    ark = 0.0F;
                    break;

                case 4: // '\004'
                    // A close is treated as a line back to the subpath's start; that start is
                    // perturbed again below.
                    points[0] = startX;
                    points[1] = startY;
                    // fall through
                case 1: // '\001'
                    final float toX = perturb(points[0]);
                    final float toY = perturb(points[1]);
                    float dx = toX - currentX;
                    float dy = toY - currentY;
                    final float segmentLength = (float) Math.sqrt(dx * dx + dy * dy);
                    // ark carries the leftover distance into the next segment, so samples stay 7
                    // apart along the whole polyline. Example: on a 10-unit segment, samples fall
                    // at 0 and 7; ark ends at 14 - 10 = 4, so the next segment's first sample is 4
                    // units in.
                    for (; segmentLength >= ark; ark += 7F) {
                        result.lineTo(perturb(currentX + ark * dx / segmentLength), perturb(currentY + ark * dy / segmentLength));
                    }

                    ark -= segmentLength;
                    currentX = toX;
                    currentY = toY;
                    break;
            }
            pathIterator.next();
        }
        final BasicStroke finalStroke = new BasicStroke(width);
        return finalStroke.createStrokedShape(result);
    }

    private float perturb(float amount) {
        return amount + (random.nextFloat() * 2.0F - 1.0F) * jitter;
    }

    private final Random random = new Random(0L);
    private float width;
    private float jitter;
}
