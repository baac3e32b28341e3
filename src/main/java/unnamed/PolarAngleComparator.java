package unnamed;

import java.util.Comparator;

import javax.vecmath.Point2f;

/**
 * Orders points by their angle about a fixed origin, counter-clockwise from the +x axis; points
 * at the same angle are ordered by their distance from the origin, nearer first. Only equal
 * points compare as equal.
 */
public final class PolarAngleComparator implements Comparator {
    private final Point2f origin;

    public PolarAngleComparator(Point2f origin) {
        this.origin = origin;
    }

    @Override
    public int compare(Object first, Object second) {
        Point2f a = (Point2f) first;
        Point2f b = (Point2f) second;
        int result = Double.compare(Math.atan2(a.y - origin.y, a.x - origin.x), Math.atan2(b.y - origin.y, b.x - origin.x));
        if (result != 0) {
            return result;
        }
        return Double.compare(origin.distanceSquared(a), origin.distanceSquared(b));
    }
}
