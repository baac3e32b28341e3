package unnamed;

/**
 * Data group with id 64 and name "3D_torsion"; read and kept, it adds nothing to the lists.
 */
public class Torsion3DGroup extends DataGroup {
    public Torsion3DGroup() {
        super(64, "3D_torsion");
    }
}
