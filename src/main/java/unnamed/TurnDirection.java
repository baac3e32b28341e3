package unnamed;

/**
 * Which way a path turns at a point: the sign of the cross product of its two legs.
 */
public enum TurnDirection {
    CLOCKWISE,
    COUNTER_CLOCKWISE,
    COLLINEAR;

    /**
     * values() returns a fresh array each call, so changing the result leaves the enum unchanged.
     */
    public static TurnDirection[] getValues() {
        return values();
    }
}
