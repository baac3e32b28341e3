/*
 * A DataGroup built with the fixed arguments 12 and "mol", adding nothing else.
 */
package unnamed;

public class MoleculeGroup extends DataGroup {
    public MoleculeGroup() {
        super(12, "mol");
    }
}
