package unnamed;

/**
 * Atom record 30, the valence; kept as read, with no value of its own to write.
 */
public class AtomValenceProperty extends TaggedRecord {
    public AtomValenceProperty() {
        // Adds no parsing of its own; TaggedRecord reads the record.
        super(30, "Atom_valence", null, 9);
    }
}
