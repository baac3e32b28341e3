/*
 * Forwards path commands to a wrapped GeneralPath while tracking whether a subpath is open and
 * where it last ended. A lineTo with no open subpath starts one through moveTo, curveTo then
 * throws and quadTo is ignored; closePath ends the subpath, so the next segment needs a new start.
 */
package unnamed;

import java.awt.geom.GeneralPath;

final class PathBuilder2 extends PathSink
{
	// fields //////////////////////////////////////////////////////////////////
	private GeneralPath path;
	private boolean open;
	private float    lastX;
	private float    lastY;

	// constructors ////////////////////////////////////////////////////////////

	public PathBuilder2 (final GeneralPath path)
	{
		open = false;
		lastX = 0;
		lastY = 0;
		this.path = path;
	}

	// methods /////////////////////////////////////////////////////////////////

	@Override
	public final void closePath ()
	{
		path.closePath();
		open = false;
	}

	@Override
	public final void curveTo (final float x1, final float y1, final float x2,
		final float y2, final float x3, final float y3)
	{
		if (!open)
			throw new RuntimeException ();

		path.curveTo(x1, y1, x2, y2, x3, y3);
		lastX = x3;
		lastY = y3;
	}

	@Override
	public final void lineTo (final float x, final float y)
	{
		if (!open)
		{
			moveTo(x, y);
			return;
		}

		// Points closer than 0.01 on both axes to the last point are dropped; from (1, 1),
		// lineTo(1.005, 0.995) adds nothing and leaves the last point as it was.
		if (Math.abs(x - lastX) < 0.01 && Math.abs(y - lastY) < 0.01)
			return;

		path.lineTo(x, y);
		lastX = x;
		lastY = y;
	}

	@Override
	public final void quadTo (final float x1, final float y1, final float x2,
		final float y2)
	{
		if (!open)
			return;

		path.quadTo(x1, y1, x2, y2);
		lastX = x2;
		lastY = y2;
	}

	@Override
	public final void moveTo (final float x, final float y)
	{
		// The last point is updated here, so the next lineTo is compared against the start of
		// this subpath.
		open = true;
		path.moveTo(x, y);
		lastX = x;
		lastY = y;
	}
}
