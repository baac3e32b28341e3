/*
 * Draws a pi-bond marker as two flattened ellipses, each 2 by 0.6 scaled units, centred half a
 * scaled unit either side of the origin along x. It can also duplicate itself, giving the copy new
 * point objects for its origin and end.
 */
package unnamed;

import java.awt.geom.Ellipse2D;
import java.util.ArrayList;

import javax.vecmath.Point2f;

public final class PiBondElectrons extends AtomMarker {
    public PiBondElectrons(Point2f position1, Point2f position2, boolean[] faces) {
        super(position1, position2, AtomType.BONDING_PI, faces);
    }

    @Override
    public void addShapes(ArrayList shapeList) {
        final Point2f start1 = toDrawPoint(new Point2f(origin.x + scaleLength(0.5f), origin.y));
        shapeList.add(wrapShape(new Ellipse2D.Float(start1.x - scaleLength(1.0f), start1.y - scaleLength(0.3f),
                scaleLength(2), scaleLength(0.6f))));
        final Point2f start2 = toDrawPoint(new Point2f(origin.x - scaleLength(0.5f), origin.y));
        shapeList.add(wrapShape(new Ellipse2D.Float(start2.x - scaleLength(1.0f), start2.y - scaleLength(0.3f),
                scaleLength(2), scaleLength(0.6f))));
    }

    @Override
    public DrawableShape duplicate() {
        // The copy receives the same flags array reference that this marker holds. copyStateTo
        // then carries the remaining superclass state across after construction.
        final PiBondElectrons copy = new PiBondElectrons(new Point2f(origin), new Point2f(end), flags);
        super.copyStateTo(copy);
        return copy;
    }

}
