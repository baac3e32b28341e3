package unnamed;

/**
 * Data group with id 16 and name "rxn"; read and kept, it adds nothing to the lists.
 */
public class PlusShape extends DataGroup {
    public PlusShape() {
        super(16, "rxn");
    }
}
