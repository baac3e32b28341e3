package unnamed;

/**
 * Bond record 47, the ring flag; kept as read, with no value of its own to write.
 */
public class BondRingProperty extends TaggedRecord {
    public BondRingProperty() {
        // Tag 47 with no default value. The other arguments match BondQtopoProperty.
        super(47, "Bond_ring", null, 9);
    }
}
