package unnamed;

import java.util.HashMap;

import javax.vecmath.Point3f;

/**
 * A point of the scene that a measurement can be taken between: it has a position in space and
 * carries the attributes the scene writers use to refer to it.
 */
public interface MeasurePoint {

	/**
	 * Scene position, taken as the measured point's location.
	 */
	Point3f getPosition3D();

	/**
	 * Raw map; keys and values are untyped.
	 */
	HashMap getAttributes();
}
