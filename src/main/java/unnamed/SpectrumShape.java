package unnamed;

/**
 * Data group with id 64 and name "3D_torsion"; read and kept, it adds nothing to the lists.
 */
public class SpectrumShape extends DataGroup {
    public SpectrumShape() {
        super(64, "3D_torsion");
    }
}
