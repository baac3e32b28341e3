/*
 * Ring shape named "SMARTS query Ring" whose position and duplicate are both null.
 */
package unnamed;

import javax.vecmath.Point3f;

public final class SmartsRingQuery extends RingShape {

	@Override
	public final Point3f getPosition() {
		return null;
	}

	@Override
	public final String getName() {
		return "SMARTS query Ring";
	}

	@Override
	public final AbstractChemObject duplicate() {
		return null;
	}

}
