package unnamed;

import java.util.ArrayList;

import javax.vecmath.Point2f;

/**
 * An atom marker of the HYBRID_SP_LOBE type: the one large lobe of a hybrid orbital, pointing
 * from the atom to the handle.
 */
public final class HybridSpLobe extends AtomMarker {

	public HybridSpLobe(Point2f start, Point2f end, boolean[] flags) {
		super(start, end, AtomType.HYBRID_SP_LOBE, flags);
	}

	@Override
	public final void addShapes(ArrayList shapes) {
		// One lobe only; the shape arguments are passed to createLobe unchanged.
		shapes.add(createLobe(1f, 0.7f, 1f, 0.2f, 0.0));
	}

	@Override
	public final DrawableShape duplicate() {
		HybridSpLobe copy = new HybridSpLobe(new Point2f(start), new Point2f(end), flags);
		// The points are copied, but the flags array is shared with this marker. The copy is
		// registered as a child of this marker.
		super.addChild(copy);
		return copy;
	}
}
