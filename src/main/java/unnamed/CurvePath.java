package unnamed;

import java.util.Arrays;

/**
 * One node of a path kept as a doubly linked chain. A node starts as a bare point (order 0);
 * lineTo, quadTo and curveTo turn it into a segment of order 1, 2 or 3 that ends at a new bare
 * node, which they return. controlPoints holds the control points from the end side back to the
 * start, then the start point itself, so the start is always the last pair and the end of a
 * segment is the last pair of its next node.
 */
class CurvePath {
    protected CurvePath previous;
    protected CurvePath next;
    protected int order;
    protected float[] controlPoints;

    public CurvePath(float x, float y) {
        this.controlPoints = new float[] { x, y };
    }

    /**
     * Holds no points until the caller fills them; startX and startY would throw on the empty
     * array.
     */
    protected CurvePath() {
        this.controlPoints = new float[0];
    }

    /** A new empty node of the same kind; the caller gives it its points. */
    protected CurvePath copy() {
        // append calls this for each new end node, so an override decides that node's class.
        return new CurvePath();
    }

    public final CurvePath lineTo(float x, float y) {
        // Returns the new end node, not this one, so calls chain segment after segment, as in
        // p.lineTo(1, 0).lineTo(1, 1).
        return append(1, new float[] { startX(), startY() }, x, y).next;
    }

    public final CurvePath quadTo(float x1, float y1, float x2, float y2) {
        return cutQuadratic(x1, y1, x2, y2).next;
    }

    public final CurvePath curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        return cutCubic(x1, y1, x2, y2, x3, y3).next;
    }

    /** Makes this node a quadratic segment to (x2, y2) and returns it. */
    public CurvePath cutQuadratic(float x1, float y1, float x2, float y2) {
        // The start is read into the array before append overwrites controlPoints. From (0, 0)
        // through (1, 2) this stores [1, 2, 0, 0].
        return append(2, new float[] { x1, y1, startX(), startY() }, x2, y2);
    }

    /** Makes this node a cubic segment to (x3, y3) and returns it. */
    public CurvePath cutCubic(float x1, float y1, float x2, float y2, float x3, float y3) {
        // The second control point comes before the first, giving [x2, y2, x1, y1, startX,
        // startY].
        return append(3, new float[] { x2, y2, x1, y1, startX(), startY() }, x3, y3);
    }

    /**
     * Replaces this node's order, points and following node. An earlier end node is dropped from
     * the chain.
     */
    private CurvePath append(int order, float[] points, float x, float y) {
        this.order = order;
        this.controlPoints = points;
        CurvePath end = copy();
        end.controlPoints = new float[] { x, y };
        end.previous = this;
        this.next = end;
        return this;
    }

    /**
     * The start is the last pair for every order, including a bare point.
     */
    private float startX() {
        return controlPoints[controlPoints.length - 2];
    }

    private float startY() {
        return controlPoints[controlPoints.length - 1];
    }

    /** Turns this node's points about the origin by the angle, in radians. */
    public final void rotate(float angle) {
        // Only this node's own points turn. The segment's end lies in the next node and needs its
        // own call. (1, 0) by pi/2 gives about (0, 1).
        float cos = (float) Math.cos(angle);
        float sin = (float) Math.sin(angle);
        // An empty array is left unchanged, and an odd last value is skipped.
        for (int i = 0; i + 1 < controlPoints.length; i += 2) {
            float x = controlPoints[i];
            float y = controlPoints[i + 1];
            controlPoints[i] = x * cos - y * sin;
            controlPoints[i + 1] = x * sin + y * cos;
        }
    }

    /** The power-basis coefficients of x(t), highest power first. */
    public final float[] xCoefficients() {
        return coefficients(0);
    }

    /** The power-basis coefficients of y(t), highest power first. */
    public final float[] yCoefficients() {
        return coefficients(1);
    }

    /**
     * Needs a following node; on the last bare node next is null, and this throws.
     */
    private float[] coefficients(int axis) {
        float p0 = controlPoints[controlPoints.length - 2 + axis];
        float p3 = next.controlPoints[next.controlPoints.length - 2 + axis];
        if (order == 3) {
            // Storage is reversed, so p1 (the first control point) sits at 2 + axis and p2 at
            // axis.
            float p1 = controlPoints[2 + axis];
            float p2 = controlPoints[axis];
            // For p0 = 0, p1 = 0, p2 = 1, p3 = 1 this gives [-2, 3, 0, 0], which is -2t^3 + 3t^2.
            return new float[] { -p0 + 3 * p1 - 3 * p2 + p3, 3 * p0 - 6 * p1 + 3 * p2, 3 * (p1 - p0), p0 };
        } else if (order == 2) {
            float p1 = controlPoints[axis];
            // For p0 = 0, p1 = 1, p3 = 0 this gives [-2, 2, 0], which is -2t^2 + 2t.
            return new float[] { p0 - 2 * p1 + p3, 2 * (p1 - p0), p0 };
        }
        // Any order other than 2 or 3, including 0, is treated as a straight line.
        return new float[] { p3 - p0, p0 };
    }

    /**
     * Both ends count as inside.
     */
    public final boolean isInRange(float t) {
        return t >= 0.0F && t <= 1.0F;
    }

    /**
     * The direction of the tangent at t, in radians; a negative direction turns it round.
     */
    public final float evaluate(float t, int direction) {
        float[] xs = xCoefficients();
        float[] ys = yCoefficients();
        // A direction of -1 turns the angle by pi. Where both derivatives are 0, atan2 gives 0.
        return (float) Math.atan2(direction * derivative(ys, t), direction * derivative(xs, t));
    }

    /**
     * Horner's rule on the derivative, with the constant term dropped. [a, b, c, d] gives 3at^2 +
     * 2bt + c.
     */
    private static float derivative(float[] coefficients, float t) {
        float d = 0.0F;
        int power = coefficients.length - 1;
        for (int i = 0; i < coefficients.length - 1; i++) {
            d = d * t + (power - i) * coefficients[i];
        }
        return d;
    }

    /** The chain from this node up to, not including, the given one (null for the end). */
    protected final String describePath(CurvePath end) {
        StringBuilder sb = new StringBuilder();
        // If end is never reached, the walk runs to the last node.
        for (CurvePath node = this; node != null && node != end; node = node.next) {
            if (node != this) {
                sb.append(" -> ");
            }
            // Each node appears as its order and points, e.g. "1[0.0, 0.0] -> 0[3.0, 4.0]".
            sb.append(node.order).append(Arrays.toString(node.controlPoints));
        }
        return sb.toString();
    }

    protected static String formatValues(float[] values) {
        return Arrays.toString(values);
    }

    @Override
    public String toString() {
        // Only this node and those after it are shown.
        return "CurvePath[" + describePath(null) + "]";
    }
}
