package unnamed;

/**
 * Record for the Atom_exact_change field.
 */
public class AtomExactChange extends TaggedRecord {

    /**
     * Record with id 79 and the name shown.
     */
    public AtomExactChange() {
        super(79, "Atom_exact_change", true, false, null, 9);
    }
}
