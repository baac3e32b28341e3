/*
 * Sorts 2D points by their atan2 angle around a fixed center, with the nearer point first when two
 * angles tie. The center is held by reference, so moving that point changes later comparisons.
 */
package unnamed;

import java.util.Comparator;

import javax.vecmath.Point2f;

/**
 * Orders points by their angle around a center point, then by their distance from it.
 */
final class AngleComparator implements Comparator {
    private final Point2f center;
    AngleComparator(final Point2f center) {
        this.center = center;
    }

    @Override
	public final int compare(final Object o1, final Object o2) {
        final Point2f p1 = (Point2f) o1, p2 = (Point2f) o2;
        if (p1 == p2 || p1.equals(p2)) return 0;
        // Angles lie in -π..π. With center (0,0), (1,0) gives 0 and (0,1) gives π/2, so (1,0)
        // sorts first.
        final double theta1 = Math.atan2(p1.y - center.y, p1.x - center.x);
        final double theta2 = Math.atan2(p2.y - center.y, p2.x - center.x);
        if (theta1 < theta2) return -1;
        if (theta1 > theta2) return 1;
        return ((Math.sqrt((center.x - p1.x) * (center.x - p1.x) + (center.y - p1.y) * (center.y - p1.y)) < Math.sqrt((center.x - p2.x) * (center.x - p2.x) + (center.y - p2.y) * (center.y - p2.y))) ? -1 : 1);
    }
}
