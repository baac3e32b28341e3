package unnamed;

/**
 * S-group record 237, a list of integers; kept as read, with no value of its own to write.
 */
public class SGroupIntListField extends TaggedRecord {
    public SGroupIntListField() {
        // Null default value and 9, as in the other S-group records kept as read.
        super(237, "SGroupIntList", null, 9);
    }
}
