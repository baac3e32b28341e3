/*
 * One path segment, with a type code: 0 moves, 1 is a line, 2 a quadratic curve, 3 a cubic curve
 * and 4 closes the path. The points array holds the start point followed by the control and end
 * points, except that type 0 holds only its target and type 4 holds nothing. The constructor sets
 * length: exact for lines, estimated by chords for curves. writeSegment sends the segment to a
 * PathSink whole, reversed, or over a parameter sub-range. xAt, yAt and angleAt evaluate the curve
 * polynomials at a parameter t between 0 and 1.
 */
package unnamed;

final class PathSegment {
	float[] points;
	private int type;
	float length;
	float scratch;

	public final void writeSegment(final PathSink sink, final float from2d, final float to2d) {

		// The full forward range sends only the points after the start, because the sink's current
		// point is already the start.
		if (from2d == 0 && to2d == 1) {
			if (type == 0) {
				sink.moveTo(points[0], points[1]);
			} else if (type == 1) {
				sink.lineTo(points[2], points[3]);
			} else if (type == 2) {
				sink.quadTo(points[2], points[3], points[4], points[5]);
			} else if (type == 3) {
				sink.curveTo(points[2], points[3], points[4], points[5],
						points[6], points[7]);
			} else if (type == 4) {
				sink.closePath();
			} else {
				throw new RuntimeException();
			}

			return;
		}

		// The reversed full range replays the control points backwards and ends at the start
		// point, points[0] and points[1]. Close segments are not accepted here.
		if (from2d == 1 && to2d == 0) {
			if (type == 0) {
				sink.moveTo(points[0], points[1]);
			} else if (type == 1) {
				sink.lineTo(points[0], points[1]);
			} else if (type == 2) {
				sink.quadTo(points[2], points[3], points[0], points[1]);
			} else if (type == 3) {
				sink.curveTo(points[4], points[5], points[2], points[3],
						points[0], points[1]);
			} else {
				throw new RuntimeException();
			}

			return;
		}

		if (type == 0) {
			sink.moveTo(points[0], points[1]);
		} else if (type == 1) {
			// A line sub-range draws to its point at to2d. For example, (0,0) to (10,0) with to2d
			// 0.5 gives lineTo(5,0).
			sink.lineTo(xAt(to2d), yAt(to2d));
		} else if (type == 2) {
			// Power-basis coefficients of the quadratic Bezier: x(t) = ax t² + bx t + cx.
			final float ax = points[0] - 2 * points[2] + points[4];
			final float bx = -2 * points[0] + 2 * points[2];
			final float cx = points[0];

			final float ay = points[1] - 2 * points[3] + points[5];
			final float by = -2 * points[1] + 2 * points[3];
			final float cy = points[1];

			PathSink.quadToPath(sink, from2d, to2d, ax, bx, cx, ay, by, cy);
		} else if (type == 3) {
			// Power-basis coefficients of the cubic Bezier: x(t) = ax t³ + bx t² + cx t + dx.
			final float ax = -points[0] + 3 * points[2] - 3 * points[4]
					+ points[6];
			final float bx = 3 * points[0] - 6 * points[2] + 3 * points[4];
			final float cx = -3 * points[0] + 3 * points[2];
			final float dx = points[0];

			final float ay = -points[1] + 3 * points[3] - 3 * points[5]
					+ points[7];
			final float by = 3 * points[1] - 6 * points[3] + 3 * points[5];
			final float cy = -3 * points[1] + 3 * points[3];
			final float dy = points[1];

			PathSink.cubicToPath(sink, from2d, to2d, ax, bx, cx, dx, ay, by, cy,
					dy);
		} else if (type == 4) {
			// Reached for close segments on partial ranges; the reversed full-range branch above
			// throws for type 4.
			sink.closePath();
		} else {
			throw new RuntimeException();
		}
	}

	public final float angleAt(final float t) {
		if (type == 1) {
			final float dx = points[2] - points[0];
			final float dy = points[3] - points[1];
			return (float) Math.atan2(dy, dx);
		}
		if (type == 2) {
			final float ax = points[0] - 2 * points[2] + points[4];
			final float bx = -2 * points[0] + 2 * points[2];

			final float ay = points[1] - 2 * points[3] + points[5];
			final float by = -2 * points[1] + 2 * points[3];
			
			// Derivative of the quadratic, 2at + b. atan2 of the derivative gives the tangent
			// direction in radians.
			final float dx = 2 * t * ax + bx;
			final float dy = 2 * t * ay + by;
			
			return (float) Math.atan2(dy, dx);
		}
		if (type == 3) {
			final float ax = -points[0] + 3 * points[2] - 3 * points[4]
					+ points[6];
			final float bx = 3 * points[0] - 6 * points[2] + 3 * points[4];
			final float cx = -3 * points[0] + 3 * points[2];

			final float ay = -points[1] + 3 * points[3] - 3 * points[5]
					+ points[7];
			final float by = 3 * points[1] - 6 * points[3] + 3 * points[5];
			final float cy = -3 * points[1] + 3 * points[3];
			
			// Derivative of the cubic, 3at² + 2bt + c.
			final float dx = 3 * ax * t * t + bx * 2 * t + cx;
			final float dy = 3 * ay * t * t + by * 2 * t + cy;
			
			return (float) Math.atan2(dy, dx);
		}

		if (type == 0) {
			return points[0];
		}

		if (type == 4) {
			throw new RuntimeException();
		}

		throw new RuntimeException();
	}

	public final float xAt(final float t) {
		if (type == 1) {
			final float dx = points[2] - points[0];
			return t * dx + points[0];
		}
		if (type == 2) {
			final float ax = points[0] - 2 * points[2] + points[4];
			final float bx = -2 * points[0] + 2 * points[2];

			// Horner form of the quadratic. For control points (0,0), (1,2), (2,0): ax=0 and bx=2,
			// so x(0.5)=1.
			return points[0] + t * (bx + t * ax);
		}
		if (type == 3) {
			final float ax = -points[0] + 3 * points[2] - 3 * points[4]
					+ points[6];
			final float bx = 3 * points[0] - 6 * points[2] + 3 * points[4];
			final float cx = -3 * points[0] + 3 * points[2];

			return points[0] + t * (cx + t * (bx + t * ax));
		}

		if (type == 0) {
			return points[0];
		}

		if (type == 4) {
			throw new RuntimeException();
		}

		throw new RuntimeException();
	}

	public final float yAt(final float t) {
		if (type == 1) {
			final float dy = points[3] - points[1];
			return t * dy + points[1];
		}
		if (type == 2) {
			final float ay = points[1] - 2 * points[3] + points[5];
			final float by = -2 * points[1] + 2 * points[3];

			return points[1] + t * (by + t * ay);
		}
		if (type == 3) {
			final float ay = -points[1] + 3 * points[3] - 3 * points[5]
					+ points[7];
			final float by = 3 * points[1] - 6 * points[3] + 3 * points[5];
			final float cy = -3 * points[1] + 3 * points[3];

			return points[1] + t * (cy + t * (by + t * ay));
		}

		if (type == 0) {
			return points[1];
		}

		if (type == 4) {
			throw new RuntimeException();
		}

		throw new RuntimeException();
	}

	/**
	 * fx and fy are the start point, p holds the remaining coordinates, and stepFraction is the
	 * parameter step used to estimate curve length.
	 */
	public PathSegment(final int segmentType, final float fx, final float fy,
			final float[] p, final float stepFraction) {

		this.type = segmentType;

		if (segmentType == 0) {
			points = new float[] { p[0], p[1] };
			length = 0.0f;
			return;
		}
		if (segmentType == 1) {
			points = new float[] { fx, fy, p[0], p[1] };
			// The exact chord: (0,0) to (3,4) gives 5.
			length = (float) Math.sqrt((p[0] - fx) * (p[0] - fx)
					+ (p[1] - fy) * (p[1] - fy));
			return;
		}
		if (segmentType == 4) {
			// A close segment keeps length at its default of 0.
			points = new float[] {};
			return;
		}

		final float fax, fbx, fcx, fdx, fay, fby, fcy, fdy;

		if (segmentType == 2) {
			// The quadratic goes into the cubic slots with a zero t³ term, so estimateLength can
			// evaluate both curve types with one formula.
			fax = 0;
			fbx = fx - 2 * p[0] + p[2];
			fcx = -2 * fx + 2 * p[0];
			fdx = fx;

			fay = 0;
			fby = fy - 2 * p[1] + p[3];
			fcy = -2 * fy + 2 * p[1];
			fdy = fy;

			points = new float[] { fx, fy, p[0], p[1], p[2], p[3] };
		}

		else if (segmentType == 3) {
			fax = -fx + 3 * p[0] - 3 * p[2] + p[4];
			fbx = 3 * fx - 6 * p[0] + 3 * p[2];
			fcx = -3 * fx + 3 * p[0];
			fdx = fx;

			fay = -fy + 3 * p[1] - 3 * p[3] + p[5];
			fby = 3 * fy - 6 * p[1] + 3 * p[3];
			fcy = -3 * fy + 3 * p[1];
			fdy = fy;

			points = new float[] { fx, fy, p[0], p[1], p[2], p[3], p[4], p[5] };
		} else {
			throw new RuntimeException("Unrecognized type: " + segmentType);
		}

		length = estimateLength(fax, fbx, fcx, fdx, fay, fby, fcy, fdy,
				stepFraction);
	}

	// Approximates the curve length by summing chords at steps of dt.
	private static float estimateLength(final double ax, final double bx,
			final double cx, final double dx, final double ay, final double by,
			final double cy, final double dy, final float dt) {
		
		double routeLength = 0;

		double px = dx;
		double py = dy;

		for (double t = dt; t < 1.0; t += dt) {
			final double this_x = dx + (cx + (bx + ax * t) * t) * t;
			final double this_y = dy + (cy + (by + ay * t) * t) * t;

			routeLength += Math.sqrt((px - this_x) * (px - this_x)
					+ (py - this_y) * (py - this_y));

			px = this_x;
			py = this_y;
		}

		// The value at t=1 is the sum of all coefficients.
		final double end_x = dx + cx + bx + ax;
		final double end_y = dy + cy + by + ay;
		routeLength += Math.sqrt((px - end_x) * (px - end_x)
				+ (py - end_y) * (py - end_y));

		return (float) routeLength;
	}
}
