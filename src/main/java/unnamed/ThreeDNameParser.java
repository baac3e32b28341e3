package unnamed;

/**
 * 3D record 69, the object name; kept as read, with no value of its own to write.
 */
public class ThreeDNameParser extends TaggedRecord {
    public ThreeDNameParser() {
        super(69, "3D_name", null, 9);
    }
}
