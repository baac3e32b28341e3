package unnamed;

/**
 * Bond record 43, the query topology; kept as read, with no value of its own to write.
 */
public class BondQtopoProperty extends TaggedRecord {
    public BondQtopoProperty() {
        // Tag 43 with no default value. The other arguments match BondRingProperty.
        super(43, "Bond_qtopo", null, 9);
    }
}
