package unnamed;

/**
 * Data group with id 56 and name "3D_distance_point"; read and kept, it adds nothing to the lists.
 */
public class Distance3DPoint extends DataGroup {
    public Distance3DPoint() {
        // Only the fixed id and name are passed; nothing is overridden.
        super(56, "3D_distance_point");
    }
}
