package unnamed;

/**
 * Data group with id 55 and name "3D_normal"; read and kept, it adds nothing to the lists.
 */
public class Normal3DGroup extends DataGroup {
    public Normal3DGroup() {
        // Only the id and name are set here.
        super(55, "3D_normal");
    }
}
