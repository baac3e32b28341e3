/*
 * Computes the convex hull of 2D points with a Graham scan. The lowest point, leftmost on ties,
 * anchors an angle comparator, and a TreeSet using that comparator both orders the points and
 * drops any it treats as equal. A stack keeps the counter-clockwise turns. The result lists hull
 * vertices in stack order with the first sorted point repeated at the end to close the loop. Fewer
 * than three unique points, or all-collinear input, is rejected with IllegalArgumentException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;
import java.util.TreeSet;

import javax.vecmath.Point2f;

public final class ConvexHull {
	
	/**
	 * Tests every later point against the line through the first two. Fewer than three points
	 * return true, because the loop never runs.
	 */
	private static boolean isCollinear(List points) {
		if (points.size() < 2) return true;
		Point2f first = (Point2f) points.get(0);
		Point2f second = (Point2f) points.get(1);
		TurnDirection prevOrientation;
		for (int i = 2; i < points.size(); i++) {
			prevOrientation = orientation(first, second, (Point2f) points.get(i));
			if (prevOrientation != TurnDirection.COLLINEAR) return false;
		}
		return true;
	}

	public static ArrayList convexHull(List points) {
		Point2f start = lowestPoint(points);
		TreeSet filteredPoints = new TreeSet(new AngleComparator(start));
		filteredPoints.addAll(points);
		ArrayList uniquePoints = new ArrayList(filteredPoints);
		if (uniquePoints.size() < 3) {
			throw new IllegalArgumentException("can only create a convex hull of 3 or more unique points");
		}
		
		if (isCollinear(uniquePoints)) {
			throw new IllegalArgumentException("cannot create a convex hull from collinear points");
		}
		
		Stack convexHull = new Stack();
		Point2f first;
		convexHull.push(uniquePoints.get(0));
		convexHull.push(uniquePoints.get(1));
		
		for (int i = 2; i < uniquePoints.size(); i++) {
			Point2f second = (Point2f) uniquePoints.get(i);
			// Each step pops the stack top as the middle candidate and tests the turn from the new
			// top, through it, to the incoming point.
			Point2f third = (Point2f) convexHull.pop();
			first = (Point2f) convexHull.peek();
			TurnDirection turn = orientation(first, third, second);
			
			// In case 2, a counter-clockwise turn keeps the middle point and pushes the new one.
			// For example, (0,0), (2,0), (1,1) gives 2·1 − 0·1 = 2 > 0. In case 3, a collinear
			// middle point is dropped and only the new point is pushed.
			switch (getOrdinalMap()[turn.ordinal()]) {
			case 1:
				// clockwise turn: drop the middle point and retry the current one
				i--;
				break;
			case 2:
				convexHull.push(third);
				convexHull.push(second);
				break;
			case 3:
				convexHull.push(second);
				break;
			}
		}
		
		// Repeating the first sorted point closes the polygon.
		convexHull.push(uniquePoints.get(0));
		
		return new ArrayList(convexHull);
	}

	private static Point2f lowestPoint(List coordinates) {
		Point2f lowestPoint = (Point2f) coordinates.get(0);
		for (int i = 1; i < coordinates.size(); i++) {
			Point2f candidate = (Point2f) coordinates.get(i);
			// Ties on y go to the smaller x, so between (3,0) and (1,0) the result is (1,0).
			if (candidate.y < lowestPoint.y || candidate.y == lowestPoint.y && candidate.x < lowestPoint.x) {
				lowestPoint = candidate;
			}
		}
		return lowestPoint;
	}
	
	private static TurnDirection orientation(Point2f a, Point2f b, Point2f c) {
		// This is the z component of the cross product of ab and ac. For example, a=(0,0),
		// b=(1,0), c=(0,1) gives 1·1 − 0·0 = 1, a counter-clockwise turn.
		float value = (b.x - a.x) * (c.y - a.y) - (b.y - a.y) * (c.x - a.x);
		if (value > 0.0f)
			return TurnDirection.COUNTER_CLOCKWISE;
		else return value < 0.0f ? TurnDirection.CLOCKWISE : TurnDirection.COLLINEAR;
	}

    // maps TurnDirection ordinals to the switch cases used in convexHull
    private static int[] ordinalMap;
    
    /**
     * The table is built on the first call and cached in ordinalMap. Any slot left at 0 matches no
     * case in convexHull.
     */
    private static int[] getOrdinalMap() {
        int[] nordinalMap = ordinalMap;
        if (nordinalMap != null) return nordinalMap;
            nordinalMap = new int[TurnDirection.getValues().length];

        try {
        	nordinalMap[TurnDirection.CLOCKWISE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}

        try {
        	nordinalMap[TurnDirection.COLLINEAR.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}

        try {
        	nordinalMap[TurnDirection.COUNTER_CLOCKWISE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        ordinalMap = nordinalMap;
        return nordinalMap;
    }
}
