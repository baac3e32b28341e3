package unnamed;

/**
 * Record 19 that opens a molecule (sketch); the matching Endsketch record closes it.
 */
public class MoleculeStartRecord extends TaggedRecord {
    public MoleculeStartRecord() {
        super(19, "Begsketch", null, 9);
    }
}
