package unnamed;

/**
 * A data group with id 52 and key "3D_plane_point".
 */
public class Plane3DPointMode extends DataGroup {

	public Plane3DPointMode() {
		super(52, "3D_plane_point");
	}

}
