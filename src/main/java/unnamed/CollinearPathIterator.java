/*
 * Wraps another PathIterator and passes its segments through, turning quadratic and cubic curves
 * that are effectively straight into line segments. currentSegment(double[]) records each
 * segment's end point, and the next call uses it as the curve's start; the float variant delegates
 * through a reusable double buffer. Iteration, winding rule and completion come straight from the
 * wrapped iterator, so the tracked end point is only right if currentSegment is called once per
 * segment, in order.
 */
package unnamed;

import java.awt.geom.PathIterator;

public final class CollinearPathIterator implements PathIterator
{
    private PathIterator source;
    /**
     * End point of the last segment returned; it stays 0,0 until a first segment sets it.
     */
    private double lastX;
    private double lastY;
    private double[] coordBuffer;
    
    public CollinearPathIterator(final PathIterator source) {
        this.source = source;
    }
    
    // True when the three points span a (near) zero-area triangle
    private static boolean isCollinear(final double n, final double n2, final double n3, final double n4, final double n5, final double n6) {
        // Shoelace determinant, twice the triangle's signed area: for (0,0),(2,2),(1,1) it is
        // 0*(2-1)+2*(1-0)+1*(0-2) = 0.
        if (Math.abs(n * (n4 - n6) + n3 * (n6 - n2) + n5 * (n2 - n4)) < 1.0E-8) {
            return true;
        }
        return false;
    }
    
    // Curves whose control points lie on the line to their end point are reported as straight line segments
    @Override
    public final int currentSegment(final double[] array) {
        final int currentSegment = this.source.currentSegment(array);
        int collinear = currentSegment;
        final double lastX = this.lastX;
        final double lastY = this.lastY;
        final double[] array2 = array;
        int n = currentSegment;
        if (n == 3) {
            // A cubic (type 3) is straightened only if both control points lie on the line from
            // the previous end point to its end point; the end point is then copied into slots 0-1
            // and the type becomes 1, a line segment.
            if (isCollinear(lastX, lastY, array2[4], array2[5], array2[0], array2[1]) && isCollinear(lastX, lastY, array2[4], array2[5], array2[2], array2[3])) {
                array2[0] = array2[4];
                array2[1] = array2[5];
                collinear = 1;
            }
        }
        else if (n == 2 && isCollinear(lastX, lastY, array2[2], array2[3], array2[0], array2[1])) {
            array2[0] = array2[2];
            array2[1] = array2[3];
            collinear = 1;
        }
        // The returned type decides which slots hold the end point, so a straightened curve
        // records slots 0-1, which now hold its end point.
        switch (collinear) {
            case 1:
            case 0: {
                this.lastX = array[0];
                this.lastY = array[1];
                break;
            }
            case 2: {
                this.lastX = array[2];
                this.lastY = array[3];
                break;
            }
            case 3: {
                this.lastX = array[4];
                this.lastY = array[5];
                break;
            }
        }
        return collinear;
    }
    
    @Override
    public final int currentSegment(final float[] array) {
        if (this.coordBuffer == null) {
            this.coordBuffer = new double[6];
        }
        final int currentSegment = this.currentSegment(this.coordBuffer);
        array[0] = (float)this.coordBuffer[0];
        array[1] = (float)this.coordBuffer[1];
        array[2] = (float)this.coordBuffer[2];
        array[3] = (float)this.coordBuffer[3];
        array[4] = (float)this.coordBuffer[4];
        array[5] = (float)this.coordBuffer[5];
        return currentSegment;
    }
    
    @Override
    public final int getWindingRule() {
        return this.source.getWindingRule();
    }
    
    @Override
    public final boolean isDone() {
        return this.source.isDone();
    }
    
    @Override
    public final void next() {
        this.source.next();
    }
}
