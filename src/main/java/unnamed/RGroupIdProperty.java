package unnamed;

/**
 * Data group with id 15 and name "rgroupid"; read and kept, it adds nothing to the lists.
 */
public class RGroupIdProperty extends DataGroup {
    public RGroupIdProperty() {
        // Id 15 and the name "rgroupid" go to DataGroup together.
        super(15, "rgroupid");
    }
}
