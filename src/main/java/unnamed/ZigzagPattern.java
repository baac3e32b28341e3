package unnamed;

/**
 * Token buffer preset with a fixed thirteen-value integer pattern.
 */
public final class ZigzagPattern extends TokenBuffer {

    public ZigzagPattern() {
        super(new int[]{-2, -2, 4, 4, 4, 4, 2, 2, 4, 4, 4, -2, -2});
    }
}
