package unnamed;

/**
 * Data group with id 22 and name "sgrouplabel"; read and kept, it adds nothing to the lists.
 */
public class SGroupLabelShape extends DataGroup {
    public SGroupLabelShape() {
        // Overrides nothing, so nothing is added to the atom, bond or shape lists.
        super(22, "sgrouplabel");
    }
}
