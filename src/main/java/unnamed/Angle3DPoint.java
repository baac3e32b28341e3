/*
 * Declares a DataGroup subclass whose only content is the code 0x3b and the name "3D_angle_point".
 */
package unnamed;

public class Angle3DPoint extends DataGroup {

	public Angle3DPoint() {

		super(0x3b, "3D_angle_point");
	}

}
