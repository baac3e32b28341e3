package unnamed;

/**
 * Which edge or middle of the common bounds items are lined up with.
 */
public enum Alignment {
    /**
     * The declaration order fixes ordinal() and values(), so code that stores or loops by them
     * depends on it.
     */
    LEFT,
    CENTER,
    RIGHT,
    TOP,
    BOTTOM
}
