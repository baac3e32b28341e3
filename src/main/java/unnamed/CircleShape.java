package unnamed;

/**
 * Data group with id 10 and name "circle"; read and kept, it adds nothing to the lists.
 */
public class CircleShape extends DataGroup {
    public CircleShape() {
        // The id and the name are fixed; the class holds no fields of its own.
        super(10, "circle");
    }
}
