package unnamed;

/**
 * S-group record 246, the corresponding bonds; kept as read, with no value of its own to write.
 */
public class SGroupCorresProperty extends TaggedRecord {
    public SGroupCorresProperty() {
        // Null default value and 9, as in the other S-group records kept as read.
        super(246, "SGroupCorres", null, 9);
    }
}
