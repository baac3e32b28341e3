package unnamed;

/**
 * S-group record 54, the data field; kept as read, with no value of its own to write.
 */
public class SGroupFieldProperty extends TaggedRecord {
    public SGroupFieldProperty() {
        // Null default value and 9, as in the other S-group records kept as read.
        super(54, "SGroupField", null, 9);
    }
}
