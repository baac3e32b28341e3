package unnamed;

/**
 * Data group with id 16 and name "rxn"; read and kept, it adds nothing to the lists.
 */
public class ReactionGroup extends DataGroup {
    public ReactionGroup() {
        super(16, "rxn");
    }
}
