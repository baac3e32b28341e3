/*
 * Draws a lone pair marker as two arc-and-dot pairs, one upper and one lower, built from the
 * marker's start point in scaled units.
 */
package unnamed;

import java.awt.geom.Ellipse2D;
import java.util.ArrayList;

import javax.vecmath.Point2f;

public final class LonePairShape extends AtomMarker {
	
	public LonePairShape(Point2f p0, Point2f p1, boolean[] b0) {
		super(p0, p1, AtomType.ATOMIC_F_Z3, b0);
	}
	
	@Override
	public final void addShapes(ArrayList shapes){
		// upper
        shapes.add(createArc(1, 0.55f, 1, 0.2f, Math.PI));
        // Each dot is an ellipse 1 by 0.3 scaled units, centred on a point 0.15 units left of the
        // start for the upper pair and right of it for the lower pair. The ellipse is then mapped
        // through the marker's transform.
        Point2f p0 = transformPoint(new Point2f(from.x - scale(0.15f),
				from.y));
        Ellipse2D.Float electron=new Ellipse2D.Float(p0.x - scale(0.5f),
				p0.y - scale(0.15f), scale(1),
				scale(0.3f));
        
        shapes.add(transformShape(electron));
        // lower
        shapes.add(createArc(1, 0.55f, 1, 0.2f,
				0));
        Point2f p1 = transformPoint(new Point2f(from.x + scale(0.15f),
				from.y));
        electron=new Ellipse2D.Float(p1.x - scale(0.5f),
				p1.y - scale(0.15f), scale(1),
				scale(0.3f));
        shapes.add(transformShape(electron));
	}
	
	@Override
	public final DrawableShape duplicate() {
		LonePairShape shape = new LonePairShape(new Point2f(from), new Point2f(to), flags);
		// The copy gets new point objects and is registered as a child of this shape before it is
		// returned.
		super.addChild(shape);
		return shape;
	}
}
