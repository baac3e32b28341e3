package unnamed;

/**
 * Atom record 97, how hydrogens are shown; kept as read, with no value of its own to write.
 */
public class AtomHshowAttribute extends TaggedRecord {
    public AtomHshowAttribute() {
        // Null default and 9 as last argument, like AtomNumberProperty.
        super(97, "Atom_hshow", null, 9);
    }
}
