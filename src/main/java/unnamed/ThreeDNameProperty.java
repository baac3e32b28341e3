package unnamed;

/**
 * 3D record 69, the object name; kept as read, with no value of its own to write.
 */
public class ThreeDNameProperty extends TaggedRecord {
    public ThreeDNameProperty() {
        // The null third argument is what leaves this record without a value to write.
        super(69, "3D_name", null, 9);
    }
}
