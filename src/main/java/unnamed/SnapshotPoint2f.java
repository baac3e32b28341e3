/*
 * A Point2f that can remember its coordinates. snapshot copies the current x and y into saved
 * fields, which the getters and toPoint2f keep returning after the point moves. Before any
 * snapshot, the saved values are 0.
 */
package unnamed;

import javax.vecmath.Point2d;
import javax.vecmath.Point2f;
import javax.vecmath.Tuple2d;
import javax.vecmath.Tuple2f;

public class SnapshotPoint2f extends Point2f {
	private float savedX;
	private float savedY;

	public SnapshotPoint2f() {
	}

	public SnapshotPoint2f(float x, float y) {
		super(x, y);
	}

	public SnapshotPoint2f(float[] t) {
		super(t);
	}

	public SnapshotPoint2f(Point2d p) {
		super(p);
	}

	public SnapshotPoint2f(Point2f p) {
		super(p);
	}

	public SnapshotPoint2f(Tuple2d t) {
		super(t);
	}

	public SnapshotPoint2f(Tuple2f t) {
		super(t);
	}

	public final void snapshot() {
		savedX = x;
		savedY = y;
	}

	public final float getSavedX() {
		return savedX;
	}

	public final float getSavedY() {
		return savedY;
	}

	/**
	 * Returns a new Point2f built from the saved coordinates, not the current ones.
	 */
	public final Point2f toPoint2f() {
		return new Point2f(savedX, savedY);
	}

	/** The saved coordinates as a new point, as toPoint2f. */
	public final Point2f copy() {
		return toPoint2f();
	}
}
