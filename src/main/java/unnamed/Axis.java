package unnamed;

/**
 * The direction along which items are aligned, distributed, centred or laid out.
 */
public enum Axis {
    HORIZONTAL,
    VERTICAL,
    /**
     * BOTH stands for the horizontal and vertical directions together.
     */
    BOTH
}
