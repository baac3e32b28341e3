package unnamed;

/**
 * Data group with id 11 and name "group"; read and kept, it adds nothing to the lists.
 */
public class GroupShape extends DataGroup {
    public GroupShape() {
        // Adds no fields or behaviour beyond the id and name.
        super(11, "group");
    }
}
