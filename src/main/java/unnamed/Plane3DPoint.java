package unnamed;

/**
 * Fixed data group type built only from the constants passed to DataGroup.
 */
public class Plane3DPoint extends DataGroup {

	public Plane3DPoint() {
		super(52, "3D_plane_point");
	}

}
