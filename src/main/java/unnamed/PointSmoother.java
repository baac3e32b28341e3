/*
 * Turns a polyline into a point list for smooth drawing. The first and last points are each
 * emitted twice, and each inner point is emitted with one control point before it and one after
 * it. For n points of two or more, the result holds 3n - 2 points, so two points give four.
 */
package unnamed;

import java.util.ArrayList;

import javax.vecmath.Point2f;

public final class PointSmoother {

	private final ArrayList points;

	public PointSmoother() {
		points = new ArrayList();
	}

	public PointSmoother(ArrayList list) {
		points = new ArrayList();
		points.addAll(list);
	}

	public ArrayList smooth() {
		ArrayList list = new ArrayList();

		if (points.isEmpty()) {
			return list;
		}

		// An empty input gives an empty list, and a single point gives that point twice.
		list.add(new Point2f((Point2f) points.get(0)));
		list.add(new Point2f((Point2f) points.get(0)));

		if (points.size() == 1) {
			return list;
		}

		// Only inner points get control points, so a two-point input skips this loop.
		for (int j = 0; j < points.size() - 2; j++) {

			Point2f a = (Point2f) points.get(j);

			Point2f b = (Point2f) points.get(j + 1);

			Point2f c = (Point2f) points.get(j + 2);

			Point2f a1 = new Point2f(a);
			a1.add(b);
			a1.scale(0.5F);

			Point2f b1 = new Point2f(b);
			b1.add(c);
			b1.scale(0.5F);

			// The tangent at b runs from the midpoint of a-b to the midpoint of b-c, and it is
			// split by the segment lengths. With |ab| = 1 and |bc| = 3, f is 0.25 and f1 is 0.75,
			// so the control point before b lies a quarter of the tangent back.
			float d = a.distance(b);
			float d1 = b.distance(c);
			float d2 = d + d1;
			float f = d / d2;
			float f1 = d1 / d2;
			Point2f point = new Point2f(b1);
			point.sub(a1);
			point.scale(1.0F);

			list.add(new Point2f(b.x - (point.x * f), b.y - (point.y * f)));

			list.add(new Point2f(b));

			list.add(new Point2f(b.x + (point.x * f1), b.y + (point.y * f1)));
		}

		list.add(new Point2f((Point2f) points.get(points.size() - 1)));
		list.add(new Point2f((Point2f) points.get(points.size() - 1)));

		return list;
	}
}
