package unnamed;

/**
 * Record 204, the registry number; kept as read, with no value of its own to write.
 */
public class RegNoProperty extends TaggedRecord {
    /**
     * Takes no arguments, so every instance describes the same record 204.
     */
    public RegNoProperty() {
        super(204, "RegNo", null, 9);
    }
}
