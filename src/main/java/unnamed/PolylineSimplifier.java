/*
 * Thins a point list. From each kept point it looks up to window points ahead and keeps the
 * farthest one for which every point in between has an edge offset sine of at most tolerance. The
 * first and last points are always in the result.
 */
package unnamed;

import java.util.ArrayList;

import javax.vecmath.Point2f;

public final class PolylineSimplifier extends ItemList {
	private int tolerance;
	private int window;

	{
		this.tolerance = 5;
		this.window = 5;
	}

	@Override
	public final void fillItems(final ArrayList list) {
		list.add((Point2f) this.items.get(0));
		for (int i = 0; i < this.items.size(); ++i) {
			final Point2f point2f = (Point2f) this.items.get(i);
			final int min;
			// The look-ahead is cut at the list end. With 3 points and i = 0 it is min(5, 2) = 2.
			int j = min = Math.min(this.window, this.items.size() - i - 1);
			while (j > 0) {
				final Point2f point2f2 = (Point2f) this.items.get(i + j);
				boolean b = false;
				// When j is 1 there is no point in between, so the next point is always kept and
				// the scan always moves forward.
				for (int k = 1; k < j; ++k) {
					if (GeometryUtils.edgeOffsetSine(
							(Point2f) this.items.get(i + k), point2f, point2f2) > this.tolerance) {
						b = true;
						break;
					}
				}
				if (!b) {
					list.add(point2f2);
					// Together with the loop's ++i, scanning resumes from the kept point.
					i += j - 1;
					break;
				}
				--j;
			}
		}
		// The last point is added only if the scan did not already keep it.
		if (!list.contains(this.items.get(this.items.size() - 1))) {
			list.add((Point2f) this.items.get(this.items.size() - 1));
		}
	}

	public final void setWindow(final int n) {
		this.window = 10;
	}
}
