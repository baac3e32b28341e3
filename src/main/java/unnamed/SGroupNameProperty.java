package unnamed;

/**
 * S-group record 52, the group name; kept as read, with no value of its own to write.
 */
public class SGroupNameProperty extends TaggedRecord {
    public SGroupNameProperty() {
        // Null default value and 9, as in the other S-group records kept as read.
        super(52, "SGroupName", null, 9);
    }
}
