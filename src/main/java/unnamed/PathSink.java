/*
 * Receives path segments through abstract moveTo, lineTo, quadTo, curveTo and closePath calls.
 * feedPath replays a java.awt PathIterator into these calls. The static helpers turn a polynomial
 * curve over a parameter interval into one Bézier segment for a sink. They emit only the control
 * and end points, so the sink's current point must already lie at the curve's value for the start
 * parameter.
 */
package unnamed;

import java.awt.geom.GeneralPath;
import java.awt.geom.PathIterator;

public abstract class PathSink {

    public final void feedPath(PathIterator iterator) {
        // Six floats hold up to three x,y pairs, the most any segment returns.
        float array[] = new float[6];
        for (; !iterator.isDone(); iterator.next()) {
            int segmentType;
            // The codes are PathIterator.SEG_MOVETO (0), SEG_LINETO (1), SEG_QUADTO (2),
            // SEG_CUBICTO (3) and SEG_CLOSE (4); any other code throws.
            if ((segmentType = iterator.currentSegment(array)) == 0)
                moveTo(array[0], array[1]);
            else if (segmentType == 1)
                lineTo(array[0], array[1]);
            else if (segmentType == 2)
                quadTo(array[0], array[1], array[2], array[3]);
            else if (segmentType == 3)
                curveTo(array[0], array[1], array[2], array[3], array[4], array[5]);
            else if (segmentType == 4)
                closePath();
            else
                throw new RuntimeException("Unexpected segment: " + segmentType);
        }

    }

    public abstract void closePath();

    public abstract void curveTo(float x1, float y1, float x2, float y2, float x3, float y3);

    public abstract void lineTo(float x, float y);

    public abstract void moveTo(float x, float y);

    public abstract void quadTo(float x1, float y1, float x2, float y2);

    /**
     * Converts x(t) = xAlpha3 t³ + xBeta2 t² + xGamma t + xEpsilon, and likewise y, over
     * startParam to endParam into one cubic Bézier. Samples at the start, one third, two thirds
     * and the end fix the cubic exactly in a local parameter u that runs from 0 to 1.
     */
    public static void cubicToPath(PathSink sink, double startParam, double endParam, double xAlpha3, double xBeta2, double xGamma, double xEpsilon, double yAlpha3, double yBeta2, double yGamma,
        double yEpsilon) {
        double oneThird = startParam * 2D / 3D + endParam / 3D;
        double twoThirds = startParam / 3D + endParam * 2D / 3D;
        double px0 = xAlpha3 * startParam * startParam * startParam + xBeta2 * startParam * startParam + xGamma * startParam + xEpsilon;
        double pxt3 = xAlpha3 * oneThird * oneThird * oneThird + xBeta2 * oneThird * oneThird + xGamma * oneThird + xEpsilon;
        double pxt23 = xAlpha3 * twoThirds * twoThirds * twoThirds + xBeta2 * twoThirds * twoThirds + xGamma * twoThirds + xEpsilon;
        double px1 = xAlpha3 * endParam * endParam * endParam + xBeta2 * endParam * endParam + xGamma * endParam + xEpsilon;
        // pxa2, pxa1 and pxa0 are the coefficients of u, u² and u³ in x(u) = px0 + pxa2 u + pxa1
        // u² + pxa0 u³. For example, x(t) = t² on 0 to 1 samples 0, 1/9, 4/9 and 1, and gives 0, 1
        // and 0.
        double pxa2 = (px0 * -11D + pxt3 * 18D - pxt23 * 9D + px1 * 2D) / 2D;
        double pxa1 = (px0 * -19D + pxt23 * 27D - px1 * 8D - pxa2 * 10D) / 4D;
        double pxa0 = px1 - pxa1 - pxa2 - px0;
        double py0 = yAlpha3 * startParam * startParam * startParam + yBeta2 * startParam * startParam + yGamma * startParam + yEpsilon;
        double pyt3 = yAlpha3 * oneThird * oneThird * oneThird + yBeta2 * oneThird * oneThird + yGamma * oneThird + yEpsilon;
        double pyt23 = yAlpha3 * twoThirds * twoThirds * twoThirds + yBeta2 * twoThirds * twoThirds + yGamma * twoThirds + yEpsilon;
        double py1 = yAlpha3 * endParam * endParam * endParam + yBeta2 * endParam * endParam + yGamma * endParam + yEpsilon;
        double pya2 = (py0 * -11D + pyt3 * 18D - pyt23 * 9D + py1 * 2D) / 2D;
        double pya1 = (py0 * -19D + pyt23 * 27D - py1 * 8D - pya2 * 10D) / 4D;
        double pya0 = py1 - pya1 - pya2 - py0;
        // The three Bézier x values follow from these coefficients: for x(t) = t they come out as
        // 1/3, 2/3 and 1, and for t² as 0, 1/3 and 1.
        double ptt0 = (px0 * 3D + pxa2) / 3D;
        double ptt1 = (pxa1 - px0 * 3D + ptt0 * 6D) / 3D;
        double ptt2 = pxa0 + px0 - ptt0 * 3D + ptt1 * 3D;
        double pyt0 = (py0 * 3D + pya2) / 3D;
        double pyt1 = (pya1 - py0 * 3D + pyt0 * 6D) / 3D;
        double pyt2 = pya0 + py0 - pyt0 * 3D + pyt1 * 3D;
        // The sink is written either as a GeneralPath or through curveTo.
        if (((Object) sink) instanceof GeneralPath)
            ((GeneralPath) (Object) sink).curveTo((float) ptt0, (float) pyt0, (float) ptt1, (float) pyt1, (float) ptt2, (float) pyt2);
        else if (sink instanceof PathSink)
            sink.curveTo((float) ptt0, (float) pyt0, (float) ptt1, (float) pyt1, (float) ptt2, (float) pyt2);
    }

    /**
     * The quadratic version samples at the start, middle and end. pxa0 and pxa1 are the
     * coefficients of u and u², ptt0 = px0 + pxa0/2 is the control point, and ptt1 works out to
     * the end value px1.
     */
    public static void quadToPath(PathSink sink, double startParam, double endParam, double xAlpha2, double xBeta, double xGamma, double yAlpha2, double yBeta, double yGamma) {
        double midParam = (startParam + endParam) / 2D;
        double px0 = xAlpha2 * startParam * startParam + xBeta * startParam + xGamma;
        double pxtth = xAlpha2 * midParam * midParam + xBeta * midParam + xGamma;
        double px1 = xAlpha2 * endParam * endParam + xBeta * endParam + xGamma;
        double pxa1 = px1 * 2D - pxtth * 4D + px0 * 2D;
        double pxa0 = px1 - px0 - pxa1;
        double py0 = yAlpha2 * startParam * startParam + yBeta * startParam + yGamma;
        double pytth = yAlpha2 * midParam * midParam + yBeta * midParam + yGamma;
        double py1 = yAlpha2 * endParam * endParam + yBeta * endParam + yGamma;
        double pya1 = py1 * 2D - pytth * 4D + py0 * 2D;
        double pya0 = py1 - py0 - pya1;
        // For example, x(t) = t² on 0 to 1 samples 0, 1/4 and 1, giving pxa1 = 1, pxa0 = 0 and the
        // points 0 and 1.
        double ptt0 = (px0 * 2D + pxa0) / 2D;
        double ptt1 = pxa1 - px0 + ptt0 * 2D;
        double pyt0 = (py0 * 2D + pya0) / 2D;
        double pyt1 = pya1 - py0 + pyt0 * 2D;
        // A null sink matches neither test, so nothing is written.
        if (((Object) sink) instanceof GeneralPath)
            ((GeneralPath) (Object) sink).quadTo((float) ptt0, (float) pyt0, (float) ptt1, (float) pyt1);
        else if (sink instanceof PathSink)
            sink.quadTo((float) ptt0, (float) pyt0, (float) ptt1, (float) pyt1);
    }
}
