/*
 * Static geometry helpers for 2D drawing: direction angles measured counterclockwise with y
 * flipped and kept within one turn, gap search over sorted angles, segment intersection,
 * point-to-edge and line-into-shape distances, ring vertex layout, bounding boxes of drawn
 * molecules and shapes, and Gaussian and Lorentzian profile functions. directionAngle is the
 * shared primitive that the angle, offset and edge routines build on. neighborAnglesExcluding
 * returns angles sorted in the form findLargestGap expects.
 */
package unnamed;

import java.awt.Point;
import java.awt.Shape;
import java.awt.geom.Line2D;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import javax.vecmath.Point2f;
import javax.vecmath.Point3f;

/**
 * Utility class for geometrical computation functions
 */
public final class GeometryUtils {
    public static final double GOLDEN_RATIO = (1.0D + Math.sqrt(5.0D)) / 2.0D;

    public static Point2f toPoint2f(Point3f p3f) {
        return new Point2f(p3f.x, p3f.y);
    }

    public static double angleBetween(Point3f p0, Point3f p1, double offset, boolean isDegrees) {
        return directionAngle(toPoint2f(p0), toPoint2f(p1), 0.0D, false);
    }

    public static double angleBetween(Point2f p0, Point2f p1, double offset, boolean isDegrees) {
        return directionAngle(p0, p1, 0.0D, false);
    }

    public static double angle(Point2f p0, Point2f p1, double offset, boolean isDegrees) {
        return directionAngle(p0, p1, offset, isDegrees);
    }

    public static double directionAngle(Point3f p0, Point3f p1, double offset, boolean isDegrees) {
        return directionAngle(toPoint2f(p0), toPoint2f(p1), offset, isDegrees);
    }

    /**
     * Measures the direction from p0 to p1 in radians, counterclockwise from the positive x axis,
     * with dy taken as p0.y - p1.y so targets with smaller y get angles in (0, π). Axis-aligned
     * cases are set directly so atan never divides by zero; otherwise atan(dy/dx) is shifted into
     * the right quadrant. Example: p0 (0,0), p1 (1,1) gives dx 1, dy -1, so 2π + atan(-1) = 7π/4.
     * Coincident points give 0.
     */
    public static double directionAngle(Point2f p0, Point2f p1, double offset, boolean isDegrees) {
        float dx = p1.x - p0.x;
        float dy = p0.y - p1.y;
        double angle;
        if (dx == 0.0D) {
            if (dy == 0.0D) {
                angle = 0.0D;
            } else if (dy > 0.0D) {
                angle = 1.5707963267948966D;
            } else {
                angle = 4.71238898038469D;
            }
        } else if (dy == 0.0D) {
            if (dx > 0.0D) {
                angle = 0.0D;
            } else {
                angle = Math.PI;
            }
        } else if (dx < 0.0D) {
            angle = Math.PI + Math.atan(dy / dx);
        } else if (dy < 0.0D) {
            angle = 6.283185307179586D + Math.atan(dy / dx);
        } else {
            angle = Math.atan(dy / dx);
        }

        double result;
        // The offset is added, negative sums are raised by whole turns, and % keeps the result in
        // [0, 2π) before the optional degree conversion; e.g. angle 0.5 with offset -1 gives 2π -
        // 0.5.
        for (result = angle + offset; result < 0.0D; result += 6.283185307179586D) {
            ;
        }

        result %= 6.283185307179586D;
        return isDegrees ? Math.toDegrees(result) : result;
    }

    /**
     * Expects angles sorted ascending within one turn and returns {center, gap, index}, index
     * being the angle that opens the widest gap. Empty input gives all zeros; a single angle gives
     * its opposite direction, a full turn and index 0. Example: {0.5, 2.0, 5.0} has gaps 1.5 and
     * 3.0 and a wrap gap of about 1.78, giving {3.5, 3.0, 1}; strict > keeps the first of equal
     * gaps.
     */
    public static double[] findLargestGap(double[] angles) {
        if (angles.length == 0) {
            return new double[3];
        }

        double maxGap;
        double center;
        int index;
        if (angles.length == 1) {
            maxGap = angles[0] + Math.PI;
            if (maxGap > 6.283185307179586D) {
                maxGap -= 6.283185307179586D;
            }

            return new double[]{maxGap, 6.283185307179586D, 0.0D};
        } else {
            maxGap = 0.0D;
            center = 0.0D;
            index = -1;

            double gap;
            int i;
            for (i = 0; i < angles.length - 1; ++i) {
                gap = angles[i + 1] - angles[i];
                if (gap > maxGap) {
                    maxGap = gap;
                    center = (angles[i + 1] + angles[i]) / 2.0D;
                    index = i;
                }
            }

            // The wrap gap runs from the last angle to the first plus a full turn, and its center
            // is measured back from the first angle, then lifted above 0: {1.0, 1.5} gives gap
            // about 5.78, center about 4.39, index 1.
            gap = angles[0] + 6.283185307179586D - angles[angles.length - 1];
            if (gap > maxGap) {
                center = angles[0] - gap / 2.0D;
                maxGap = gap;
                if (center < 0.0D) {
                    center += 6.283185307179586D;
                }

                index = angles.length - 1;
            }
            return new double[]{center, maxGap, index};
        }
    }

    /**
     * Adds whole turns to negatives and applies %, so the result lies in [0, 2π); e.g. -7 becomes
     * about 5.566.
     */
    public static double normalizeAngle(double angle, boolean isDegrees) {
        while (angle < 0.0D) {
            angle += 6.283185307179586D;
        }

        return angle % 6.283185307179586D;
    }

    /**
     * Unlike normalizeAngle this keeps exactly 2π, since only angles above it are reduced; fold
     * then reflects (π, 2π] onto [0, π), e.g. 4.0 becomes about 2.283.
     */
    public static double normalizeAngleFolded(double angle, boolean isDegrees, boolean fold) {
        while (angle < 0.0D) {
            angle += 6.283185307179586D;
        }

        while (angle > 6.283185307179586D) {
            angle -= 6.283185307179586D;
        }

        if (fold && angle > Math.PI) {
            angle = 6.283185307179586D - angle;
        }

        if (isDegrees) {
            angle = Math.toDegrees(angle);
        }

        return angle;
    }

    /**
     * isForward picks the start point, (x1, y1) when true. If the end point lies inside the shape
     * the full length is returned; otherwise the largest distance from the start to any crossing
     * of a straight edge, or 0 when there is none. Quadratic and cubic segments only move the
     * current point, so their curves are never tested.
     */
    public static float lineShapeDistance(Line2D.Float line, Shape shape, boolean isForward) {
        Point2f leftPoint;
        Point2f rightPoint;
        if (isForward) {
            leftPoint = new Point2f(line.x1, line.y1);
            rightPoint = new Point2f(line.x2, line.y2);
        } else {
            leftPoint = new Point2f(line.x2, line.y2);
            rightPoint = new Point2f(line.x1, line.y1);
        }

        if (shape.contains((double) rightPoint.x, (double) rightPoint.y)) {
            return leftPoint.distance(rightPoint);
        } else {
            PathIterator iterator = shape.getPathIterator(null);
            double[] segment = new double[6];
            double[] moveTo = new double[2];
            double[] currPoint = new double[2];
            ArrayList intersections = new ArrayList();
            // The opening segment is read straight into moveTo, so the path must begin with a
            // move-to, which seeds both the subpath start and the current point.
            iterator.currentSegment(moveTo);
            currPoint[0] = moveTo[0];
            currPoint[1] = moveTo[1];

            while (true) {
                iterator.next();
                if (iterator.isDone()) {
                    if (intersections.isEmpty()) {
                        return 0.0F;
                    } else {
                        float maxDistance = 0.0F;

                        Point2f intersection;
                        for (Iterator intersectionIterator = intersections.iterator(); intersectionIterator.hasNext(); maxDistance = Math.max(maxDistance, intersection.distance(leftPoint))) {
                            intersection = (Point2f) intersectionIterator.next();
                        }

                        return maxDistance;
                    }
                }

                switch (iterator.currentSegment(segment)) {
                    case PathIterator.SEG_MOVETO: /* 0 */
                        moveTo[0] = segment[0];
                        moveTo[1] = segment[1];
                        currPoint[0] = segment[0];
                        currPoint[1] = segment[1];
                        break;
                    case PathIterator.SEG_QUADTO: /* 2 */
                        currPoint[0] = segment[2];
                        currPoint[1] = segment[3];
                        break;
                    case PathIterator.SEG_CUBICTO: /* 3 */
                        currPoint[0] = segment[4];
                        currPoint[1] = segment[5];
                        break;
                    case PathIterator.SEG_LINETO: /* 1 */
                        Line2D.Float segmentLine = new Line2D.Float((float) currPoint[0], (float) currPoint[1], (float) segment[0], (float) segment[1]);
                        if (segmentLine.intersectsLine(line)) {
                            Point2f segmentIntersection = lineIntersection(segmentLine, line);
                            intersections.add(segmentIntersection);
                        }

                        currPoint[0] = segment[0];
                        currPoint[1] = segment[1];
                        break;
                    case PathIterator.SEG_CLOSE: /* 4 */
                        // SEG_CLOSE supplies no coordinates. The closing edge runs from the current
                        // point back to the subpath start.
                        Line2D.Float closingLine = new Line2D.Float((float) currPoint[0], (float) currPoint[1], (float) moveTo[0], (float) moveTo[1]);
                        if (closingLine.intersectsLine(line)) {
                            Point2f closingIntersection = lineIntersection(closingLine, line);
                            intersections.add(closingIntersection);
                        }
                        currPoint[0] = moveTo[0];
                        currPoint[1] = moveTo[1];
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Order 0 is the normal density exp(-(x-mu)²/(2σ²))/(σ√(2π)); order 1 multiplies it by
     * (x-mu)/σ² and order 2 by ((x-mu)² - σ²)/σ⁴; other orders give 0. Example: x = mu, sigma 1
     * gives about 0.3989, 0 and -0.3989 for orders 0 to 2.
     */
    public static float gaussianDerivative(float x, float sigma, float mu, int orderDeriv) {
        switch (orderDeriv) {
            case 0:
                return (float) (Math.pow(Math.E, -Math.pow((double) (mu - x), 2.0D) / (2.0D * Math.pow((double) sigma, 2.0D))) / ((double) sigma * Math.sqrt(6.283185307179586D)));
            case 1:
                return (float) ((double) (x - mu) * Math.pow(Math.E, -Math.pow((double) (x - mu), 2.0D) / (2.0D * Math.pow((double) sigma, 2.0D))) / (Math.pow((double) sigma, 3.0D) * Math.sqrt(6.283185307179586D)));
            case 2:
                return (float) ((Math.pow((double) (x - mu), 2.0D) - Math.pow((double) sigma, 2.0D)) * Math.pow(Math.E, -Math.pow((double) (x - mu), 2.0D) / (2.0D * Math.pow((double) sigma, 2.0D))) / (Math.pow((double) sigma, 5.0D) * Math.sqrt(6.283185307179586D)));
            default:
                return 0.0F;
        }
    }

    /**
     * Order 0 is fwhm/(π((x-mu)² + fwhm²)), peaking at 1/(π·fwhm) when x = mu. Order 1 equals
     * 2·fwhm·(x-mu)/(π((x-mu)² + fwhm²)²). Order 2, written with x and mu expanded, equals
     * 2·fwhm·(3(x-mu)² - fwhm²)/(π((x-mu)² + fwhm²)³). Other orders give 0.
     */
    public static float lorentzianDerivative(float x, float fwhm, float mu, int orderDeriv) {
        switch (orderDeriv) {
            case 0:
                return (float) ((double) fwhm / (Math.pow((double) (mu - x), 2.0D) + Math.pow((double) fwhm, 2.0D)) / Math.PI);
            case 1:
                return (float) ((double) (-(2.0F * (mu - x) * fwhm)) / (Math.PI * Math.pow(Math.pow(x - mu, 2.0D) + Math.pow((double) fwhm, 2.0D), 2.0D)));
            case 2:
                return (float) (-(fwhm * 2.0F * (-3.0D * Math.pow(x, 2.0D) + (double) (6.0F * mu * x) - 3.0D * Math.pow(mu, 2.0D) + Math.pow(fwhm, 2.0D))) / (Math.PI * Math.pow(Math.pow(x, 2.0D) - (double) (mu * 2.0F * x) + Math.pow(mu, 2.0D) + Math.pow(fwhm, 2.0D), 3.0D)));
            default:
                return 0.0F;
        }
    }

    public static Point2f toPoint2f(Point p) {
        return new Point2f(p.x, p.y);
    }

    /**
     * Math.round rounds halves upward, so 2.5 maps to 3 and -2.5 to -2.
     */
    public static Point toAwtPoint(Point2f p2f) {
        return new Point(Math.round(p2f.x), Math.round(p2f.y));
    }

    public static Point2D toPoint2D(Point2f p2f) {
        return new Point2D.Float(p2f.x, p2f.y);
    }

    /**
     * Places vertex i at angle i·2π/n + orientation on a circle of the given radius, with x
     * negated. Without a label the circle is centered on the origin. With a label it is shifted
     * along (cos orientation, -sin orientation) by alpha, which equals radius, so vertex 0 lands
     * on the label point, or 4 units beyond it for an aromatic ring. Example: n 4, radius 1, no
     * label, orientation 0 gives about (-1,0), (0,1), (1,0), (0,-1). n 0 returns an empty array.
     */
    public static float[][] ringCoordinates(int n, float radius, Point2f label,
                                            double orientation, boolean aromaticRing) {
        float[][] ring = new float[n][2];

        float alpha;
        float barycenterX;
        float barycenterY;
        if (label != null) {
            alpha = radius;
            barycenterX = label.x;
            barycenterY = label.y;
            if (aromaticRing) {
                alpha = radius + 4.0F;
            }
        } else {
            alpha = 0.0F;
            barycenterX = 0.0F;
            barycenterY = 0.0F;
        }

        double step = 6.283185307179586D / (double) n;
        for (int i = 0; i < n; ++i) {
            ring[i][0] = (float) ((double) (-radius) * Math.cos((double) i * step + orientation) + (double) barycenterX + (double) alpha * Math.cos(orientation));
            ring[i][1] = (float) ((double) radius * Math.sin((double) i * step + orientation) + (double) barycenterY - (double) alpha * Math.sin(orientation));
        }

        return ring;
    }

    private static double crossDeterminant(double a, double b, double c, double d) {
        return a * d - b * c;
    }

    public static double distance3D(Point3f p0, Point3f p1) {
        return toPoint2f(p0).distance(toPoint2f(p1));
    }

    /**
     * Returns the perpendicular distance from p to the line through p0 and p1 when the foot lies
     * on the segment, else -1. Each end's pair of angles is brought within π of each other by a
     * full turn, and both end angles must be at most a right angle. Example: p0 (0,0), p1 (4,0), p
     * (1,-2) gives angles of about 1.107 and 0.588, so √5·sin(1.107) = 2.
     */
    public static double edgeOffsetSine(Point2f p, Point2f p0, Point2f p1) {
        double angle0 = directionAngle(p0, p, 0.0D, false);
        double angle1 = directionAngle(p0, p1, 0.0D, false);
        double angle2 = directionAngle(p1, p, 0.0D, false);
        double angle3 = directionAngle(p1, p0, 0.0D, false);
        if (angle0 - angle1 > Math.PI) {
            angle0 -= 6.283185307179586D;
        } else if (angle1 - angle0 > Math.PI) {
            angle0 += 6.283185307179586D;
        }

        if (angle2 - angle3 > Math.PI) {
            angle2 -= 6.283185307179586D;
        } else if (angle3 - angle2 > Math.PI) {
            angle2 += 6.283185307179586D;
        }

        double dA0 = Math.abs(angle0 - angle1);
        double dA1 = Math.abs(angle2 - angle3);
        if (dA0 <= 1.5707963267948966D && dA1 <= 1.5707963267948966D) {
            return p0.distance(p) * Math.sin(dA0);
        } else {
            return -1.0D;
        }
    }

    /**
     * Gives the signed perpendicular distance from fixed to the line through a and b. The base end
     * is the one whose direction to the other lies in (π/2, 3π/2], so the order of a and b does
     * not matter. Example: a (0,0), b (-4,0): fixed (-1,-2) gives +2 and (-1,2) gives -2.
     */
    public static double signedEdgeOffset(Point2f fixed, Point2f a, Point2f b) {
        double angle0 = directionAngle(a, fixed, 0.0D, false);
        double angle1 = directionAngle(a, b, 0.0D, false);
        double angle2 = directionAngle(b, fixed, 0.0D, false);
        double angle3 = directionAngle(b, a, 0.0D, false);
        if (angle1 <= 1.5707963267948966D || angle1 > 4.71238898038469D) {
            angle0 = angle2;
            angle1 = angle3;
            a = b;
        }

        double dA = Math.abs(angle0 - angle1);
        int sign = 1;
        if (angle1 < angle0) {
            sign = -1;
        }

        return sign * a.distance(fixed) * Math.sin(dA);
    }

    public static double[] neighborAngles(BaseAtom atom, boolean includeAttachments) {
        return neighborAnglesExcluding(atom, includeAttachments, null);
    }

    /**
     * Collects directions from the atom's 2D position to each bonded neighbor and, for a
     * DrawableAtom with includeAttachments set, to each attachment, sorted ascending. The array is
     * one slot short whenever labelToExclude is non-null, so such a value must be one of those
     * attachments.
     */
    public static double[] neighborAnglesExcluding(BaseAtom atom,
        boolean includeAttachments,
            Arrow labelToExclude) {
        ArrayList attachments = null;
        if (includeAttachments && atom instanceof DrawableAtom) {
            attachments = ((DrawableAtom) atom).getAttachments();
        }

        double[] angles = new double[atom.getNeighbors().size()
                + (attachments == null ? 0 : attachments.size())
                - (labelToExclude == null ? 0 : 1)];
        int i = 0;
        Point2f center = atom.getPosition2D();

        Bond bond;
        for (Iterator bondIterator = atom.getNeighbors().iterator(); bondIterator.hasNext();
                angles[i++] = directionAngle(center, bond.getOtherAtom(atom).getPosition2D(), 0.0D, false)) {
            bond = (Bond) bondIterator.next();
        }

        if (attachments != null) {
            for (Iterator attachmentIterator = ((DrawableAtom) atom).getAttachments().iterator(); attachmentIterator.hasNext(); ) {
                Arrow attachment = (Arrow) attachmentIterator.next();
                if (attachment != labelToExclude) {
                    angles[i++] = directionAngle(center, toPoint2f(attachment.getPosition()), 0.0D, false);
                }
            }
        }

        Arrays.sort(angles);
        return angles;
    }

    public static Point2f intersection(Line2D.Float l1, Line2D.Float l2) {
        return lineIntersection(l1, l2);
    }

    /** How far the line reaches into the shape; see lineShapeDistance. */
    public static float labelOverlap(Line2D.Float line, Shape shape, boolean isForward) {
        return lineShapeDistance(line, shape, isForward);
    }

    public static Point toAwtPoint(Point3f p3f) {
        return toAwtPoint(toPoint2f(p3f));
    }

    /** The mean of the given points, a list of Point2f. */
    public static Point2f centroid(Collection points) {
        // Every element must be a Point2f to be stored in the typed array; an empty collection
        // gives (0, 0).
        return centerOf((Point2f[]) points.toArray(new Point2f[points.size()]));
    }

    /** The mean of the given points. */
    public static Point2f centerOf(Point2f[] points) {
        Point2f center = new Point2f();
        for (Point2f p : points) {
            center.add(p);
        }
        if (points.length > 0) {
            center.scale(1.0F / points.length);
        }
        return center;
    }

    /**
     * Returns null when the segments do not meet; otherwise the determinant formula gives the
     * meeting point of the two lines, e.g. (0,0)-(2,2) with (0,2)-(2,0) gives (1, 1).
     */
    public static Point2f lineIntersection(Line2D.Float l1, Line2D.Float l2) {
        if (!l1.intersectsLine(l2)) {
            return null;
        } else {
            double x1 = l1.getX1();
            double y1 = l1.getY1();
            double x2 = l1.getX2();
            double y2 = l1.getY2();
            double x3 = l2.getX1();
            double y3 = l2.getY1();
            double x4 = l2.getX2();
            double y4 = l2.getY2();
            Point2f pnt = new Point2f();
            pnt.x = (float) (crossDeterminant(crossDeterminant(x1, y1, x2, y2), x1 - x2,
                    crossDeterminant(x3, y3, x4, y4), x3 - x4)
                    / crossDeterminant(x1 - x2, y1 - y2, x3 - x4, y3 - y4));
            pnt.y = (float) (crossDeterminant(crossDeterminant(x1, y1, x2, y2), y1 - y2,
                    crossDeterminant(x3, y3, x4, y4), y3 - y4)
                    / crossDeterminant(x1 - x2, y1 - y2, x3 - x4, y3 - y4));
            return pnt;
        }
    }

    /**
     * sqrt(-2 ln 0.5) is sqrt(2 ln 2), so sigma = fwhm / (2√(2 ln 2)) ≈ fwhm / 2.3548; e.g. 2.3548
     * gives about 1.
     */
    public static float sigmaFromFwhm(double fwhm) {
        return (float) (fwhm / 2.0D / Math.sqrt(-2.0D * Math.log(0.5D)));
    }

    /**
     * Inclusive checks accept both bounds and inRangeExclusive rejects them, so 5 is in [5, 10]
     * but not in (5, 10).
     */
    public static boolean inRangeInclusive(int num, int min, int max) {
        return num >= min && num <= max;
    }

    public static boolean inRangeInclusive(double num, double min, double max) {
        return num >= min && num <= max;
    }

    public static boolean inRangeExclusive(double num, double min, double max) {
        return num > min && num < max;
    }

    /**
     * Unions the boxes of each molecule's atoms and bond list and of each shape, or returns null
     * when nothing contributes. With withoutHandles a shape adds its own bounds; otherwise a box
     * spans the first point of each handle pair, and a shape with no handles is skipped.
     */
    public static Rectangle2D unionBounds(ArrayList newRG, Collection newClusters, boolean withoutHandles) {
        Rectangle2D bounds = null;
        Iterator moleculeIterator = newRG.iterator();

        while (moleculeIterator.hasNext()) {
            DrawableMolecule molecule = (DrawableMolecule) moleculeIterator.next();
            bounds = unionRect(bounds, unionBoundsOfMolecule(molecule.getAtoms(), molecule.getBondList(), null, withoutHandles));
        }

        if (newClusters != null) {
            Iterator clusterIterator = newClusters.iterator();

            while (clusterIterator.hasNext()) {
                DrawableShape cluster = (DrawableShape) clusterIterator.next();
                if (withoutHandles) {
                    bounds = unionRect(bounds, cluster.getBounds());
                } else {
                    ArrayList handles = cluster.getHandles();
                    if (!handles.isEmpty()) {
                        Rectangle2D.Float rect = new Rectangle2D.Float(((Point2f) ((Pair) handles.get(0)).getFirst()).x, ((Point2f) ((Pair) handles.get(0)).getFirst()).y, 0.0F, 0.0F);

                        for (int i = 1; i < handles.size(); ++i) {
                            Point2f pt = (Point2f) ((Pair) handles.get(i)).getFirst();
                            rect.add(new Point2D.Float(pt.x, pt.y));
                        }

                        bounds = unionRect(bounds, rect);
                    }
                }
            }
        }

        return bounds;
    }

    /**
     * With withoutHandles, bonds with their labels and each atom's bounds, charge label, style
     * symbol and labels are merged, a null atom bound becoming a zero-size box at its position.
     * Without it bonds are skipped and atoms add zero-size boxes. That shape branch starts its box
     * from the first point, so the list must be non-empty.
     */
    public static Rectangle2D unionBoundsOfMolecule(Collection atoms, Collection bonds, Collection clusters, boolean withoutHandles) {
        Rectangle2D bounds = null;
        Iterator iterator;
        if (withoutHandles && bonds != null) {
            for (iterator = bonds.iterator(); iterator.hasNext(); ) {
                DrawableBond bond = (DrawableBond) iterator.next();
                bounds = unionRect(bounds, bond.getBounds());
                for (Iterator labelItemIterator = bond.getBonds().iterator(); labelItemIterator.hasNext(); ) {
                    Arrow li = (Arrow) labelItemIterator.next();
                    bounds = unionRect(bounds, li.getBounds());
                }
            }
        }

        if (atoms != null) {
            for (iterator = atoms.iterator(); iterator.hasNext(); ) {
                DrawableAtom atom = (DrawableAtom) iterator.next();
                if (withoutHandles) {
                    Rectangle2D r_atom = atom.getBounds();
                    if (r_atom == null) {
                        r_atom = new Rectangle2D.Float(atom.getPosition3D().x, atom.getPosition3D().y, 0.0F, 0.0F);
                    }

                    bounds = unionRect(bounds, r_atom);
                    if (atom.getChargeLabel() != null) {
                        bounds = unionRect(bounds, atom.getChargeLabel().getBounds());
                    }

                    if (atom.getStyleSymbol() != null) {
                        bounds = unionRect(bounds, atom.getStyleSymbol().getBounds());
                    }

                    Iterator labelIterator = atom.getBonds().iterator();

                    while (labelIterator.hasNext()) {
                        Arrow label = (Arrow) labelIterator.next();
                        bounds = unionRect(bounds, label.getBounds());
                    }
                } else {
                    bounds = unionRect(bounds, new Rectangle2D.Float(atom.getPosition3D().x, atom.getPosition3D().y, 0.0F, 0.0F));
                }
            }
        }

        if (clusters != null) {
            for (iterator = clusters.iterator(); iterator.hasNext(); ) {
                DrawableShape cluster = (DrawableShape) iterator.next();
                if (withoutHandles) {
                    bounds = unionRect(bounds, cluster.getBounds());
                } else {
                    ArrayList points;
                    if ((points = cluster.getPathPoints()) == null) {
                        points = cluster.getPoints();
                    }

                    Rectangle2D.Float rect = new Rectangle2D.Float(((SnapshotPoint2f) points.get(0)).x, ((SnapshotPoint2f) points.get(0)).y, 0.0F, 0.0F);

                    for (int i = 1; i < points.size(); ++i) {
                        Point2f point = (Point2f) points.get(i);
                        rect.add(new Point2D.Float(point.x, point.y));
                    }

                    bounds = unionRect(bounds, rect);
                }
            }
        }

        return bounds;
    }

    /**
     * Grows r0 in place and returns it, so the first non-null rectangle becomes the accumulator; a
     * null r0 hands back r1 itself.
     */
    private static Rectangle2D unionRect(Rectangle2D r0, Rectangle2D r1) {
        if (r0 == null) {
            return r1;
        } else {
            if (r1 != null) {
                r0.add(r1);
            }

            return r0;
        }
    }

    /**
     * Factors out the larger magnitude so the squared ratio is at most 1 and cannot overflow.
     * Example: a 3, b 4 gives r 0.75 and 4·√1.5625 = 5; a = b = 1e200 gives about 1.414e200. Two
     * zeros give 0 without dividing.
     */
    public static double stableHypot(double a, double b) {
        double result;
        if (Math.abs(a) > Math.abs(b)) {
            double r = b / a;
            result = Math.abs(a) * Math.sqrt(1.0D + r * r);
        } else if (b != 0.0D) {
            double r = a / b;
            result = Math.abs(b) * Math.sqrt(1.0D + r * r);
        } else {
            result = 0.0D;
        }

        return result;
    }

    private GeometryUtils() {
    }

    /**
     * The z sum is added in the loop's update clause; the collection must be non-empty, since
     * scaling by 1/0 turns the zero sum into NaN.
     */
    public static Point3f centroid3D(Collection atoms) {
        Point3f cm = new Point3f();

        BaseAtom atom;
        for (Iterator iterator = atoms.iterator(); iterator.hasNext(); cm.z += atom.getPosition3D().z) {
            atom = (BaseAtom) iterator.next();
            cm.x += atom.getPosition3D().x;
            cm.y += atom.getPosition3D().y;
        }

        cm.scale(1.0F / (float) atoms.size());
        return cm;
    }

    /**
     * Solves the perpendicular-bisector equations; d is twice the signed triangle area, and |d|
     * below 0.01 counts as collinear and returns null. Example: (0,0), (2,0), (0,2) give a 4, b
     * -2, c 0, d 4, so the center is (1, 1).
     */
    public static Point2f circumcenter(Point2f p0, Point2f p1, Point2f p2) {
        double a = Math.pow(p1.x, 2.0D) + Math.pow(p1.y, 2.0D);
        double b = (Math.pow(p0.x, 2.0D) + Math.pow(p0.y, 2.0D) - a) / 2.0D;
        double c = (a - Math.pow(p2.x, 2.0D) - Math.pow(p2.y, 2.0D)) / 2.0D;
        float d = (p0.x - p1.x) * (p1.y - p2.y) - (p1.x - p2.x) * (p0.y - p1.y);
        if (Math.abs((double) d) < 0.01D) {
            return null;
        } else {
            Point2f pnt = new Point2f();
            pnt.x = (float) ((b * (p1.y - p2.y) - c * (p0.y - p1.y)) / (double) d);
            pnt.y = (float) (((p0.x - p1.x) * c - (p1.x - p2.x) * b) / (double) d);
            return pnt;
        }
    }
}
