/*
 * Marker shape of type HYBRID_SP3 built from two primitives; duplicate gives new start and end
 * points and copies the base state.
 */
package unnamed;

import java.util.ArrayList;

import javax.vecmath.Point2f;

public final class HybridSp3Bond extends AtomMarker {
	public HybridSp3Bond(Point2f startPoint, Point2f endPoint, boolean[] markerFlags) {
		super(startPoint, endPoint, AtomType.HYBRID_SP3, markerFlags);
	}

	@Override
	public final void addShapes(ArrayList primitiveList) {
		// The second primitive halves the first's first four arguments and passes π instead of 0.
		primitiveList.add(createPrimitive(1.0f, 0.55f, 1.0f, 0.2f, 0.0d));
		primitiveList.add(createPrimitive(0.5f, 0.275f, 0.5f, 0.1f, Math.PI));
	}

	@Override
	public final DrawableShape duplicate() {
		HybridSp3Bond hybridSp3Bond = new HybridSp3Bond(new Point2f(this.start), new Point2f(this.end),
				this.flags);
		super.copyStateTo(hybridSp3Bond);
		return hybridSp3Bond;
	}
}
