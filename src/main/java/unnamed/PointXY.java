package unnamed;

/**
 * A point or size of two 4-byte integers, x then y.
 */
public final class PointXY extends TokenBuffer {

    public PointXY() {
        super(new int[] { 4, 4 });
    }

    public PointXY(double x, double y) {
        this((int) Math.round(x), (int) Math.round(y));
    }

    public PointXY(int first, int second) {
        this();

        this.addValue(first);
        this.addValue(second);
    }

}
