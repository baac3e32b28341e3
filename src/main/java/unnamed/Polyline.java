/*
 * A path shape kept as a list of points. It is rendered as a GeneralPath made of straight segments
 * or, when smooth is set, of cubic curves produced by PointSmoother, and it is closed when closed
 * is set. drawHighlight and getCurrentState both work from that one list. getVertices,
 * getPathPoints and getPoints all return the list itself, so changes made through any of them
 * alter the drawn path.
 */
package unnamed;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

import javax.vecmath.Point2f;
import javax.vecmath.Point3f;

public final class Polyline extends DrawableShape {
    private ArrayList points;
    /**
     * Each path gets its own copy of the closed default from the application settings; both
     * options are added to properties in the constructor.
     */
    protected BooleanOption closed = AppSettings.closePaths.copy();
    protected BooleanOption smooth = new BooleanOption(false, "smooth_path", "pe2");

    public Polyline() {
        super(new Point2f(), new Point2f(), ObjectType.PATH);
        this.properties.add(this.closed);
        this.properties.add(this.smooth);
        this.points = new ArrayList();
    }

    /**
     * The first point is always added; a later point is skipped only when skipDuplicate is set and
     * it matches the last point exactly in x and y.
     */
    public final void addPoint(SnapshotPoint2f snapshotPoint2f, boolean skipDuplicate) {
        if (this.points.size() > 0) {
            Point2f point2f = (Point2f)this.points.get(this.points.size() - 1);
            if (skipDuplicate && point2f.x == snapshotPoint2f.x && point2f.y == snapshotPoint2f.y) {
                return;
            }
            this.points.add(snapshotPoint2f);
        } else {
            this.points.add(snapshotPoint2f);
        }
    }

    @Override
    public final void drawBody(Graphics2D graphics2D) {
    }

    @Override
    public final void drawHighlight(Graphics2D graphics2D) {
        Shape shape = this.getCurrentState();
        // The shadow and the filled interior are drawn only for closed paths; the outline is drawn
        // last for open and closed paths alike, so it lies on top of the fill.
        if (this.closed.value) {
            if (this.shadow.value) {
                RenderUtils.drawShadow(graphics2D, shape, this.radius.value, this.size.value, this.alpha.value, this.highlightColor.color);
            }
            if (this.borderColor.color != null && this.locked.value) {
                graphics2D.setColor(this.borderColor.color);
                graphics2D.fill(shape);
            }
        }
        if (this.fillColor.color != null && this.snap.value) {
            graphics2D.setColor(this.fillColor.color);
            graphics2D.setStroke(this.createStroke());
            graphics2D.draw(shape);
        }
    }

    public final Shape getCurrentState() {
        GeneralPath generalPath;
        // Every branch reads index 0, so the list must not be empty; the smoothed closed branch
        // also reads indices 1 and size-2.
        if (this.smooth.value) {
            if (this.closed.value) {
                ArrayList list = new ArrayList(this.points);
                // Pad with wrap-around points so the smoothed curve closes seamlessly
                if (((SnapshotPoint2f)this.points.get(0)).distance((Point2f)this.points.get(this.points.size() - 1)) < 0.001f) {
                    // When the last point repeats the first, A, B, C, A is padded to C, A, B, C,
                    // A, B; otherwise A, B, C is padded to the same C, A, B, C, A, B.
                    list.add(0, (SnapshotPoint2f)this.points.get(this.points.size() - 2));
                    list.add((SnapshotPoint2f)this.points.get(1));
                } else {
                    list.add(0, (SnapshotPoint2f)this.points.get(this.points.size() - 1));
                    list.add((SnapshotPoint2f)this.points.get(0));
                    list.add((SnapshotPoint2f)this.points.get(1));
                }
                PointSmoother pointSmoother = new PointSmoother(list);
                ArrayList smoothed = pointSmoother.smooth();
                generalPath = new GeneralPath();
                // The closed curve starts at smoothed index 3 and takes control, control and end
                // points in threes from index 4 while n stays below size minus 5, leaving the
                // trailing entries unused.
                generalPath.moveTo(((Point2f)smoothed.get(3)).x, ((Point2f)smoothed.get(3)).y);
                int n = 4;
                while (n < smoothed.size() - 5) {
                    generalPath.curveTo(((Point2f)smoothed.get(n)).x, ((Point2f)smoothed.get(n)).y, ((Point2f)smoothed.get(n + 1)).x, ((Point2f)smoothed.get(n + 1)).y, ((Point2f)smoothed.get(n + 2)).x, ((Point2f)smoothed.get(n + 2)).y);
                    n += 3;
                }
            } else {
                PointSmoother pointSmoother = new PointSmoother(this.points);
                ArrayList smoothed = pointSmoother.smooth();
                generalPath = new GeneralPath();
                // The open curve starts at the first smoothed point and adds one cubic segment per
                // three entries while n stays below size minus 2.
                generalPath.moveTo(((Point2f)smoothed.get(0)).x, ((Point2f)smoothed.get(0)).y);
                int n = 1;
                while (n < smoothed.size() - 2) {
                    generalPath.curveTo(((Point2f)smoothed.get(n)).x, ((Point2f)smoothed.get(n)).y, ((Point2f)smoothed.get(n + 1)).x, ((Point2f)smoothed.get(n + 1)).y, ((Point2f)smoothed.get(n + 2)).x, ((Point2f)smoothed.get(n + 2)).y);
                    n += 3;
                }
            }
        } else {
            Point2f first = (Point2f)this.points.get(0);
            generalPath = new GeneralPath();
            generalPath.moveTo(first.x, first.y);
            int n = 1;
            while (n < this.points.size()) {
                Point2f point = (Point2f)this.points.get(n);
                generalPath.lineTo(point.x, point.y);
                ++n;
            }
        }
        if (this.closed.value) {
            generalPath.closePath();
        }
        return generalPath;
    }

    @Override
    public final DrawableShape duplicate() {
        Polyline polyline = new Polyline();
        super.addChild(polyline);
        // Each point is wrapped in a new SnapshotPoint2f built from the original, so the copy's
        // list holds different objects from this one.
        for (SnapshotPoint2f snapshotPoint2f : (ArrayList<SnapshotPoint2f>)this.points) {
            polyline.points.add(new SnapshotPoint2f(snapshotPoint2f));
        }
        return polyline;
    }

    @Override
    public final Point3f getPosition() {
        Rectangle2D rectangle2D = this.getBounds();
        // A path with no bounds reports the origin; otherwise it reports the center of its
        // bounding box at z 0.
        if (rectangle2D == null) {
            return new Point3f();
        }
        return new Point3f((float)rectangle2D.getCenterX(), (float)rectangle2D.getCenterY(), 0.0f);
    }

    public final ArrayList getVertices() {
        return this.points;
    }

    public final ArrayList getPathPoints() {
        return this.points;
    }

    /** The vertices, where other shapes answer their two corner points. */
    @Override
    public final ArrayList<Point2f> getPoints() {
        return this.points;
    }

    @Override
    public final String getName() {
        return "Path";
    }

    public final void setPoints(ArrayList arrayList) {
        // The given list is adopted as it is, so the caller's later changes to it change this
        // path.
        this.points = arrayList;
    }

    public final void setSmooth(boolean smooth) {
        this.smooth.value = smooth;
    }

    public final void setSmoothed(boolean smooth) {
        setSmooth(smooth);
    }

    /** A simplified freehand path is drawn smoothed. */
    public final void setSimplified(boolean simplified) {
        setSmooth(simplified);
    }

    public final boolean isSmooth() {
        return this.smooth.value;
    }

    public final void setClosed(boolean closed) {
        this.closed.value = closed;
    }

    public final boolean isClosed() {
        return this.closed.value;
    }
}
