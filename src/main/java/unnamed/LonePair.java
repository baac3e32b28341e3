/*
 * Draws a lone pair marker as one flat ellipse centred on the start point, 2 by 0.8 units before
 * scaling. duplicate copies it with fresh points, the same flags and the base properties.
 */
package unnamed;

import java.awt.geom.Ellipse2D;
import java.util.ArrayList;

import javax.vecmath.Point2f;

public final class LonePair extends AtomMarker {
    public LonePair(Point2f point2f, Point2f point2f2, boolean[] bls) {
        super(point2f, point2f2, AtomType.BONDING_SIGMA, bls);
    }

    @Override
    public final void addShapes(ArrayList arrayList) {
        arrayList.add(
                transformed(new Ellipse2D.Float(this.start.x - scaled(1.0f), this.start.y - scaled(0.4f), scaled(2.0f),
                        scaled(0.8f))));
    }

    @Override
    public final DrawableShape duplicate() {
        LonePair lonePair = new LonePair(new Point2f(this.start), new Point2f(this.end), this.flags);
        super.copyPropertiesTo(lonePair);
        return lonePair;
    }
}
