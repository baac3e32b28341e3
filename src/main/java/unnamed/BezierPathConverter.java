package unnamed;

/**
 * BezierPathConverter is a PathSink implementation that offsets every segment
 * by a fixed radius, in a direction at a fixed angle to the segment's tangent,
 * and passes the result on to a target sink.
 * 
 */
public final class BezierPathConverter extends PathSink {

	// the target PathSink we will call.
	private PathSink	target;
	
	/**
	 * The end of the last input segment, before offsetting. Tangents are measured from here.
	 */
	private float		x, y; // the current point
	
	private float		mx, my; // the point of the last moveTo

	// a moveTo is pending; it is sent with the first offset point of the next
	// segment.
	private boolean		lastMoveWasTo	= false;

	// angle added to the tangent direction to get the offset direction
	private double		endAngle;

	// distance of the offset
	private float		radius;

	public BezierPathConverter(final PathSink target, final float radius, final float angle) {
		this.target = target;
		this.radius = radius;
		endAngle = angle;
	}

	@Override
	public final void closePath() {
		// A moveTo followed directly by closePath has no segment to offset, so the move point is
		// sent as given.
		if (lastMoveWasTo) {
			target.moveTo(mx, my);
			lastMoveWasTo = false;
		}

		target.closePath();
	}

	@Override
	public final void curveTo(final float cpx, final float cpy, final float cpx2, final float cpy2, final float fx, final float fy) {
		// the curve is a*t^3 + b*t^2 + c*t + start; its tangent is
		// 3*a*t^2 + 2*b*t + c
		final float ax = -x + 3 * cpx - 3 * cpx2 + fx;
		final float bx = 3 * x - 6 * cpx + 3 * cpx2;
		final float cx = -3 * x + 3 * cpx;

		final float ay = -y + 3 * cpy - 3 * cpy2 + fy;
		final float by = 3 * y - 6 * cpy + 3 * cpy2;
		final float cy = -3 * y + 3 * cpy;

		// a 1e-5 step
		final double epsilon1 = 1e-5;
		// the tangent is taken just after the start
		final double angle1 = Math.atan2(cy + (3 * ay * epsilon1 + 2 * by) * epsilon1, cx + (3 * ax * epsilon1 + 2 * bx) * epsilon1);

		final float startx = (float) (x + radius * Math.cos(angle1 + endAngle));
		final float starty = (float) (y + radius * Math.sin(angle1 + endAngle));

		// The first offset point either opens the pending subpath or joins the previous offset
		// segment with a straight line.
		if (lastMoveWasTo) {
			target.moveTo(startx, starty);
			lastMoveWasTo = false;
		} else {
			target.lineTo(startx, starty);
		}

		// a 0.9999 step
		final double epsilon2 = 0.9999;
		// Sampling at t = 0.9999 avoids a zero tangent when the second control point equals the
		// end point.
		final double angle2 = Math.atan2(cy + (3 * ay * epsilon2 + 2 * by) * epsilon2, cx + (3 * ax * epsilon2 + 2 * bx) * epsilon2);

		// a + b + c + start equals the curve's value at t = 1, which is the end point fx, fy,
		// before the offset is added.
		final float endx = (float) (ax + bx + cx + x + radius * Math.cos(angle2 + endAngle));
		final float endy = (float) (ay + by + cy + y + radius * Math.sin(angle2 + endAngle));

		// a 1/3 and 2/3 angle
		final double angle3 = Math.atan2(ay * (1.0 / 3.0) + by * (2.0 / 3.0) + cy, ax * (1.0 / 3.0) + bx * (2.0 / 3.0) + cx);
		final double angle4 = Math.atan2(ay * (4.0 / 3.0) + by * (4.0 / 3.0) + cy, ax * (4.0 / 3.0) + bx * (4.0 / 3.0) + cx);

		final float c2x = (float) (cpx + radius * Math.cos(angle3 + endAngle));
		final float c2y = (float) (cpy + radius * Math.sin(angle3 + endAngle));
		final float c3x = (float) (cpx2 + radius * Math.cos(angle4 + endAngle));
		final float c3y = (float) (cpy2 + radius * Math.sin(angle4 + endAngle));

		target.curveTo(c2x, c2y, c3x, c3y, endx, endy);

		// The unoffset end point is stored so the next segment continues from the original path.
		x = fx;
		y = fy;
	}

	@Override
	public final void lineTo(final float fx, final float fy) {
		// compute the angle from current point to final point.
		final double angle = Math.atan2(fy - y, fx - x);

		final float startx = (float) (x + radius * Math.cos(angle + endAngle));
		final float starty = (float) (y + radius * Math.sin(angle + endAngle));
		final float endx = (float) (fx + radius * Math.cos(angle + endAngle));
		final float endy = (float) (fy + radius * Math.sin(angle + endAngle));

		if (lastMoveWasTo) {
			// start the subpath at the offset start point
			target.moveTo(startx, starty);
			lastMoveWasTo = false;
		} else {
			target.lineTo(startx, starty);
		}

		// now lineTo the end point
		target.lineTo(endx, endy);

		x = fx;
		y = fy;
	}

	@Override
	public final void moveTo(final float fx, final float fy) {
		mx = fx;
		my = fy;
		// Nothing is sent yet. The offset start depends on the direction of the next segment.
		lastMoveWasTo = true;
		x = fx;
		y = fy;
	}

	@Override
	public final void quadTo(final float cpx, final float cpy, final float fx, final float fy) {
		// the curve is a*t^2 + b*t + c; its tangent is 2*a*t + b

		final float ax = x - cpx * 2 + fx;
		final float bx = -2 * x + cpx * 2;
		final float cx = x;

		final float ay = y - cpy * 2 + fy;
		final float by = -2 * y + cpy * 2;
		final float cy = y;

		// a 1e-5 step
		double epsilon = 1e-5;
		// the tangent is taken just after the start
		final double angle = Math.atan2(by + 2 * ay * epsilon, bx + 2 * ax * epsilon);
		// compute the point for this angle
		final float startx = (float) (x + radius * Math.cos(angle + endAngle));
		final float starty = (float) (y + radius * Math.sin(angle + endAngle));

		if (lastMoveWasTo) {
			target.moveTo(startx, starty);
			lastMoveWasTo = false;
		} else {
			target.lineTo(startx, starty);
		}

		// a 0.9999 step
		epsilon = 0.9999;
		final double angle2 = Math.atan2(by + 2 * ay * epsilon, bx + 2 * ax * epsilon);
		final float endx = (float) (ax + bx + cx + radius * Math.cos(angle2 + endAngle));
		final float endy = (float) (ay + by + cy + radius * Math.sin(angle2 + endAngle));

		// a 1/2 angle
		final double angle3 = Math.atan2((double) ay + by, (double) ax + bx);
		final float c2x = (float) (cpx + radius * Math.cos(angle3 + endAngle));
		final float c2y = (float) (cpy + radius * Math.sin(angle3 + endAngle));

		target.quadTo(c2x, c2y, endx, endy);

		x = fx;
		y = fy;
	}

}
