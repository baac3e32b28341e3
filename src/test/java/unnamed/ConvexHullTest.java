/*
 * Checks ConvexHull.convexHull on a 4 by 4 square that also has two points inside and one on an
 * edge. The result must list the four corners in order from (0, 0) around to (0, 4) and repeat (0,
 * 0) at the end to close the loop. Three collinear points, or three points of which two are the
 * same, must throw IllegalArgumentException.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.vecmath.Point2f;

import org.junit.jupiter.api.Test;

class ConvexHullTest {

    @Test
    void keepsOnlyTheCornersAndClosesTheLoop() {
        List<Point2f> points = Arrays.asList(new Point2f(0, 0), new Point2f(4, 0), new Point2f(4, 4),
                new Point2f(0, 4), new Point2f(2, 2), new Point2f(1, 3), new Point2f(2, 0));
        ArrayList hull = ConvexHull.convexHull(points);
        assertEquals(Arrays.asList(new Point2f(0, 0), new Point2f(4, 0), new Point2f(4, 4),
                new Point2f(0, 4), new Point2f(0, 0)), hull);
        // (2, 0) lies on the bottom edge between two corners, so it is collinear and must not
        // appear in the hull.
        assertFalse(hull.contains(new Point2f(2, 0)));
    }

    @Test
    void refusesCollinearOrTooFewPoints() {
        assertThrows(IllegalArgumentException.class, () -> ConvexHull.convexHull(
                Arrays.asList(new Point2f(0, 0), new Point2f(1, 1), new Point2f(2, 2))));
        assertThrows(IllegalArgumentException.class, () -> ConvexHull.convexHull(
                Arrays.asList(new Point2f(0, 0), new Point2f(1, 1), new Point2f(0, 0))));
    }
}
