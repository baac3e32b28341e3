package unnamed;

/**
 * Molecule record 59, the molecule type; kept as read, with no value of its own to write.
 */
public class MolTypeProperty extends TaggedRecord {
    public MolTypeProperty() {
        // No value of its own, so only a value read is written back.
        super(59, "Mol_type", null, 9);
    }
}
