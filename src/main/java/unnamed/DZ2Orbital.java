/*
 * Builds the outline of a d z-squared orbital marker: two lobes pointing in opposite directions,
 * with a flat ellipse around the center between them.
 */
package unnamed;

import java.awt.geom.Ellipse2D;
import java.util.ArrayList;

import javax.vecmath.Point2f;

public final class DZ2Orbital extends AtomMarker {

	public DZ2Orbital(Point2f center, Point2f handle, boolean[] flags) {
		super(center, handle, AtomType.ATOMIC_D_Z2, flags);
	}

	@Override
	public final
	void addShapes(ArrayList dss) {
		//	Two opposite lobes with a ring between them.

		dss.add(lobe(1f,0.55f,1f,0.2f,Math.PI));

		// The ellipse is one scaled unit wide and 0.3 tall, and its top-left corner is offset by
		// half of each so it is centered on center.
		dss.add(toShape(new Ellipse2D.Float(center.x - scaled(0.5f), center.y - scaled(0.15f), scaled(1f), scaled(0.3f))));

		dss.add(lobe(1f,0.55f,1f,0.2f,0));
	}
	
	@Override
	public final
	DrawableShape duplicate() {
		// Center and handle are new points, so moving the copy leaves this marker's points
		// untouched.
		DZ2Orbital m = new DZ2Orbital(new Point2f(center), new Point2f(handle), flags);
		super.copyStateTo(m);
		return m;
	}
	
}
