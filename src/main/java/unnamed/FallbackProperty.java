package unnamed;

/**
 * 3D record 74; kept as read, with no value of its own to write.
 */
public class FallbackProperty extends TaggedRecord {
    public FallbackProperty() {
        // The null is the value this record never writes.
        super(74, "3D_fallback", null, 9);
    }
}
