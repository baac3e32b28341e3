package unnamed;

/**
 * Shape for a 3D plane line.
 *
 */
public class Plane3DLine extends DataGroup {
	
	/**
	 * Create a 3D plane line.
	 */
	public Plane3DLine() {
		// The type code is 53 and the name is "3D_plane_line"; this group adds no children or list
		// handling of its own.
		super(53, "3D_plane_line");
	}
}
