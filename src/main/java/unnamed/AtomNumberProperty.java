package unnamed;

/**
 * Atom record 26, the atom number; kept as read, with no value of its own to write.
 */
public class AtomNumberProperty extends TaggedRecord {
    public AtomNumberProperty() {
        // Null default and 9 as last argument, like AtomHshowAttribute.
        super(26, "Atom_number", null, 9);
    }
}
