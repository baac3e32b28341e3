/*
 * Stroke that turns any outline into a wave of quadratic arcs along its path and then outlines
 * that wave with a wrapped base stroke. Curves are flattened into straight pieces. Arcs are placed
 * every spacing units of path length, each bulging amplitude units to the side, with the side
 * alternating from one arc to the next. The distance to the next arc carries over between pieces,
 * so the wave keeps an even pitch around corners.
 */
package unnamed;

import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.FlatteningPathIterator;
import java.awt.geom.GeneralPath;
import java.awt.geom.PathIterator;

public final class RibbonStroke implements Stroke
{
	private final Stroke baseStroke;
	private float amplitude = 10f;
	private float spacing = 10f;

	public RibbonStroke(Stroke s, float amplitude, float spacing)
	{
		baseStroke = s;
		this.amplitude = amplitude;
		this.spacing = spacing;
	}

	public final Shape createStrokedShape(Shape s)
	{
		/* Replace each flattened line by quadratic arcs bending to alternating sides */
		GeneralPath path = new GeneralPath();
		PathIterator ia = new FlatteningPathIterator(
			s.getPathIterator(null), 1.0);
		float [] data = new float[6];
		float x0 = 0, y0 = 0, moveX = x0, moveY = y0, remain = 0;
		int segment = 0;
		while(ia.isDone() == false)
		{
			int type = ia.currentSegment(data);
			switch(type)
			{
				case PathIterator.SEG_MOVETO:
					x0 = moveX = data[0]; y0 = moveY = data[1];
					path.moveTo(x0, y0);
					// remain is the distance still to go along the path to the next arc end; the
					// first arc ends half a spacing after the start.
					remain = spacing / 2;
					break;
				case PathIterator.SEG_CLOSE:
					// A close falls through as a line back to the subpath's start.
					data[0] = moveX;
					data[1] = moveY;
				case PathIterator.SEG_LINETO:
					float x1 = data[0];
					float y1 = data[1];
					float dx = x1 - x0, dy = y1 - y0;
					float len = (float)Math.sqrt(dx * dx + dy * dy);
					// Also guards the division: remain stays positive for positive spacing, so a
					// zero-length piece skips it.
					if (len >= remain)
					{
						float ux = dx / len;
						float uy = dy / len;
						while(len >= remain)
						{
							// With spacing 10 and amplitude 10 on a line from (0,0) to (25,0), the
							// arcs end at x 5, 15 and 25 with control points (0,10), (10,-10) and
							// (20,10), leaving remain at 35.
							float qx1 = x0 + (remain - spacing / 2)
								* ux - (amplitude * uy *
								((segment & 1) == 0? 1: -1));
							float qy1 = y0 + (remain - spacing / 2)
								* uy + (amplitude * ux *
								((segment & 1) == 0? 1: -1));
							float qx2 = x0 + remain * ux;
							float qy2 = y0 + remain * uy;
							path.quadTo(qx1, qy1, qx2, qy2);
							remain += spacing;
							segment++;
						}
					}
					// Carries leftover distance into the next piece, so remain of 35 after a
					// length-25 line becomes 10; a path that ends before the next arc end leaves
					// that last stretch undrawn.
					remain -= len;
					x0 = x1;
					y0 = y1;
					if (type == PathIterator.SEG_CLOSE) path.closePath();
			}
			ia.next();
		}
		// The wrapped stroke decides how the wavy centre line is finally outlined.
		return baseStroke.createStrokedShape(path);
	}
}
