package unnamed;

/**
 * S-group record 52, the group name; kept as read, with no value of its own to write.
 */
public class GroupNameParser extends TaggedRecord {
    public GroupNameParser() {
        super(52, "SGroupName", null, 9);
    }
}
