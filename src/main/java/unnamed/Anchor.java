package unnamed;

/**
 * The side of an atom toward which its label's text runs from the atom.
 */
public enum Anchor {
    /**
     * The four sides go round clockwise, starting at the top.
     */
    TOP,
    RIGHT,
    BOTTOM,
    LEFT
}
