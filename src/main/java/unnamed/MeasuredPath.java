package unnamed;

import java.awt.geom.FlatteningPathIterator;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.util.ArrayList;

/**
 * One subpath flattened into a polyline and measured along its length. Positions given to
 * getPoint are lengths; positions given to appendTo are fractions of the whole length, which is
 * what getScale converts between.
 */
public final class MeasuredPath {
    private final float[] xs;
    private final float[] ys;
    /** distances[i] is the length of the polyline from its start to point i. */
    private final float[] distances;

    private MeasuredPath(ArrayList points) {
        int n = points.size();
        xs = new float[n];
        ys = new float[n];
        distances = new float[n];
        for (int i = 0; i < n; i++) {
            float[] p = (float[]) points.get(i);
            xs[i] = p[0];
            ys[i] = p[1];
            if (i > 0) {
                // distances[0] stays 0; each later entry adds one segment. Points (0,0), (3,4),
                // (3,10) give 0, 5, 11.
                distances[i] = distances[i - 1] + (float) Math.hypot(xs[i] - xs[i - 1], ys[i] - ys[i - 1]);
            }
        }
    }

    /**
     * Flattens the path, curves to within the given accuracy, and returns one measured path for
     * each subpath that has at least one segment; a closed subpath ends back at its start.
     */
    public static MeasuredPath[] split(PathIterator iterator, float accuracy) {
        ArrayList paths = new ArrayList();
        ArrayList points = null;
        float[] start = null;
        float[] coords = new float[6];
        for (PathIterator it = new FlatteningPathIterator(iterator, accuracy); !it.isDone(); it.next()) {
            int type = it.currentSegment(coords);
            // A moveto ends the subpath being built, if any, and starts a new one at its point.
            if (type == PathIterator.SEG_MOVETO) {
                addPath(paths, points);
                points = new ArrayList();
                start = new float[] { coords[0], coords[1] };
                points.add(start);
            } else if (type == PathIterator.SEG_LINETO && points != null) {
                points.add(new float[] { coords[0], coords[1] });
            } else if (type == PathIterator.SEG_CLOSE && points != null) {
                // A copy of the start, so the closing segment back to it counts in the length.
                points.add(start.clone());
                addPath(paths, points);
                points = null;
            }
        }
        // The last subpath may end without a close.
        addPath(paths, points);
        return (MeasuredPath[]) paths.toArray(new MeasuredPath[paths.size()]);
    }

    private static void addPath(ArrayList paths, ArrayList points) {
        // A lone point has no segment; getPoint needs at least points 0 and 1.
        if (points != null && points.size() > 1) {
            paths.add(new MeasuredPath(points));
        }
    }

    public final float getLength() {
        // Total length, the last cumulative distance.
        return distances[distances.length - 1];
    }

    /** The length that a fraction of 1 stands for. */
    public final float getScale() {
        return getLength();
    }

    public final float getStartX() {
        return xs[0];
    }

    public final float getStartY() {
        return ys[0];
    }

    /** Sets dest to the point the given length along the path (clamped to the path). */
    public final void getPoint(float length, Point2D dest) {
        // Finds the first segment whose end reaches the length. The loop stops at the last
        // segment, so a length past the end lands there and clamps to its end point.
        int i = 1;
        while (i < distances.length - 1 && distances[i] < length) {
            i++;
        }
        float span = distances[i] - distances[i - 1];
        // A zero-length segment gives its start point. With distances 0, 5, 11 and length 8: i is
        // 2, span 6, f 0.5, halfway between points 1 and 2.
        float f = span <= 0 ? 0 : Math.max(0, Math.min(1, (length - distances[i - 1]) / span));
        dest.setLocation(xs[i - 1] + f * (xs[i] - xs[i - 1]), ys[i - 1] + f * (ys[i] - ys[i - 1]));
    }

    /**
     * Sends the piece from fraction start, for fraction length, to the sink: its first point by
     * moveTo when moveFirst is set and by lineTo otherwise, then lines through the rest.
     */
    public final void appendTo(float start, float length, PathSink sink, boolean moveFirst) {
        // Fractions to lengths: start 0.25 and length 0.5 on a length of 12 give 3 to 9.
        float from = start * getScale();
        float to = (start + length) * getScale();
        Point2D p = new Point2D.Float();
        getPoint(from, p);
        if (moveFirst) {
            sink.moveTo((float) p.getX(), (float) p.getY());
        } else {
            sink.lineTo((float) p.getX(), (float) p.getY());
        }
        for (int i = 0; i < distances.length; i++) {
            // Strictly between, so the interpolated end points are not sent twice.
            if (distances[i] > from && distances[i] < to) {
                sink.lineTo(xs[i], ys[i]);
            }
        }
        getPoint(to, p);
        sink.lineTo((float) p.getX(), (float) p.getY());
    }
}
