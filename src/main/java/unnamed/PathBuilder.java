package unnamed;

import java.awt.geom.GeneralPath;

/**
 * A <code>PathSink</code> implementation that appends the
 * segments it receives to a <code>GeneralPath</code>.
 */
public final class PathBuilder extends PathSink
{
	/** The path to append to. */
	private GeneralPath path;

	/** State of previous segment end point */
	private float lastX;
	private float lastY;

	/** True if segments were added since the last close or reset */
	private boolean hasSegments = false;

	public PathBuilder(GeneralPath path)
	{
		this.path = path;
	}

	public final void reset()
	{
		path.reset();
		hasSegments = false;
		return;
	}

	@Override
	public final void curveTo(float x0, float y0,
							float x1, float y1,
							float x2, float y2)
	{
		path.curveTo(x0,y0,x1,y1,x2,y2);
		// Each segment records its end point so the next lineTo can detect a repeated point.
		lastX = x2;
		lastY = y2;
		hasSegments = true;
	}

	@Override
	public final void lineTo(float x, float y)
	{
		// Line segments that end within 0.001 of the previous end point are dropped, so
		// zero-length lines are not added.
		if (nearlyEqual(lastX, x) && nearlyEqual(lastY, y))
			return;
		path.lineTo(x,y);
		lastX = x;
		lastY = y;
		hasSegments = true;
	}

	@Override
	public final void moveTo(float x, float y)
	{
		path.moveTo(x,y);
		lastX = x;
		lastY = y;
		hasSegments = true;
	}

	@Override
	public final void quadTo(float x0, float y0, float x1, float y1)
	{
		path.quadTo(x0,y0,x1,y1);
		lastX = x1;
		lastY = y1;
		hasSegments = true;
	}

	@Override
	public final void closePath()
	{
		// A close without segments since the last close or reset is ignored.
		if (!hasSegments)
			return;
		path.closePath();
		hasSegments = false;
		return;
	}

	/**
	 * Absolute difference below 0.001; for example 1.0 and 1.0005 count as equal.
	 */
	private static boolean nearlyEqual(float a, float b)
	{
		float dif = b - a;
		if (dif < 0)
			dif = -dif;
		if (dif < 0.001f)
			return true;
		return false;
	}
}
