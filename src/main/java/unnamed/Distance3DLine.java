package unnamed;

/**
 * The tagged group for a 3D distance line.
 */
public class Distance3DLine extends DataGroup {
	public Distance3DLine() {
		super(57, "3D_distance_line");
	}

}
