package unnamed;

/**
 * Data group with type code 0x3b and name "3D_angle_point".
 */
public class Point3DAngleToken extends DataGroup {

	public Point3DAngleToken() {

		super(0x3b, "3D_angle_point");
	}

}
