package unnamed;

import java.util.ArrayList;

import javax.vecmath.Point2f;

/**
 * An atom marker of the ATOMIC_F type, drawn as six lobes a sixth of a turn apart.
 */
public final class AtomicFOrbital extends AtomMarker {

	public AtomicFOrbital(Point2f start, Point2f end, boolean[] flags) {
		super(start, end, AtomType.ATOMIC_F, flags);
	}

	@Override
	public final void addShapes(ArrayList shapes) {
		for (int i = 0; i < 6; i++) {
			// The angles are i·π/3, that is 0, 60, …, 300 degrees, so six lobes cover the full
			// turn.
			shapes.add(createLobe(1f, 0.5f, 0.95f, 0.01f, i * Math.PI / 3));
		}
	}

	@Override
	public final DrawableShape duplicate() {
		AtomicFOrbital copy = new AtomicFOrbital(new Point2f(start), new Point2f(end), flags);
		// Each duplicate is also added as a child of the marker it was copied from.
		super.addChild(copy);
		return copy;
	}
}
