package unnamed;

/**
 * Data group with id 12 registered under the name "mol".
 */
public class MolFileFormat extends DataGroup {
    public MolFileFormat() {
        super(12, "mol");
    }
}
