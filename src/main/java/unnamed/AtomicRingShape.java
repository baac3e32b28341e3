/*
 * Draws a marker of type ATOMIC_P as two lobes built by createLobe. The two calls differ only in
 * their last argument, 0 or PI. Its duplicate copies the start and end points and registers the
 * copy as a child.
 */
package unnamed;

import java.util.ArrayList;

import javax.vecmath.Point2f;

public final class AtomicRingShape extends AtomMarker {

	public AtomicRingShape(Point2f start, Point2f end, boolean[] alkenes) {
		super(start, end, AtomType.ATOMIC_P, alkenes);
	}

	@Override
	public final void addShapes(ArrayList pathData) {
		pathData.add(createLobe(1f, 0.55f, 1f, 0.2f, 0.0));
		pathData.add(createLobe(1f, 0.55f, 1f, 0.2f, Math.PI));
	}

	@Override
	public final DrawableShape duplicate() {

		AtomicRingShape result = new AtomicRingShape(new Point2f(this.start),
				new Point2f(this.end), this.flags);
		super.addChild(result);
		return result;
	}

}
