package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;

import javax.vecmath.Point2f;

import org.junit.jupiter.api.Test;

/**
 * A smoothed path is drawn as cubic pieces through the control list PointSmoother builds.
 */
class PointSmootherTest {

	/**
	 * Takes x,y pairs; an odd count of numbers throws at the missing y. The raw list matches what
	 * PointSmoother takes.
	 */
	private static ArrayList points(float... xy) {
		ArrayList list = new ArrayList();
		for (int i = 0; i < xy.length; i += 2)
			list.add(new Point2f(xy[i], xy[i + 1]));
		return list;
	}

	@Test
	void smoothedPathPassesThroughEveryPointWithTangentsAlongTheNeighbours() {
		ArrayList smoothed = new PointSmoother(points(0, 0, 10, 0, 10, 10)).smooth();
		// ends doubled, and one control point before and after the middle point
		assertEquals(7, smoothed.size());
		assertEquals(new Point2f(0, 0), smoothed.get(0));
		assertEquals(new Point2f(0, 0), smoothed.get(1));
		assertEquals(new Point2f(10, 0), smoothed.get(3));
		assertEquals(new Point2f(10, 10), smoothed.get(6));
		// The tangent at (10,0) runs from the midpoint (5,0) to (10,5), split by the equal
		// neighbouring lengths: half of (5,5) before the point and half after it.
		assertEquals(new Point2f(7.5f, -2.5f), smoothed.get(2));
		assertEquals(new Point2f(12.5f, 2.5f), smoothed.get(4));
	}

	@Test
	void shortPathsGiveOnlyTheirDoubledEnds() {
		// No points give no controls, and one point gives it twice.
		assertEquals(0, new PointSmoother(new ArrayList()).smooth().size());
		assertEquals(2, new PointSmoother(points(3, 4)).smooth().size());
		// Two points give just the doubled ends, with no controls between them; the last entry is
		// the end point.
		ArrayList two = new PointSmoother(points(0, 0, 5, 0)).smooth();
		assertEquals(4, two.size());
		assertEquals(new Point2f(5, 0), two.get(3));
	}
}
