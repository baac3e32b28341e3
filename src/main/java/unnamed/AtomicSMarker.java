/*
 * Draws an atom marker as a filled-in shape outline: a circle around its position, sized through
 * the marker's scale, and it can produce a copy of itself registered as a child.
 */
package unnamed;

import java.awt.geom.Ellipse2D;
import java.util.ArrayList;

import javax.vecmath.Point2f;

/**
 * Marker for atomic s character
 */
public final class AtomicSMarker extends AtomMarker
{
	/**
	 * Class constructor
	 * 
	 * @param center Point2f
	 * @param other Point2f
	 * @param coordinates boolean[]
	 */
	public AtomicSMarker(Point2f center, Point2f other, boolean[] coordinates)
	{
		super(center, other, AtomType.ATOMIC_S, coordinates);
	}
	
	@Override
	public final void addShapes(ArrayList result)
	{
		// The bounding box starts one scaled unit left of and above the position and spans two
		// scaled units, so the circle sits on the position.
		result.add(new Ellipse2D.Float(this.position.x - this.scale(1.0f),
				this.position.y - this.scale(1.0f), this.scale(2.0f), this.scale(2.0f)));
	}
	
	@Override
	public final DrawableShape duplicate()
	{
		// Fresh Point2f copies keep the duplicate from moving when this marker's points change.
		AtomicSMarker duplicate = new AtomicSMarker(new Point2f(this.position),
				new Point2f(this.other), this.flags);
		super.addChild(duplicate);
		return duplicate;
	}
}
