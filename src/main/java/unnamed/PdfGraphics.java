/*
 * Serialises drawing calls as sequences of 2-byte words through GraphicsWriter's writeInt and
 * writeCoordinate. Points are optionally shifted by origin, scaled by transformPoint and written y
 * before x, and a rectangle is written as its two corner points. Shapes are flattened through the
 * current transform, and for fillShape also the clip, into point lists, each written as a polygon
 * record. fillColor and strokeColor, set by setForeground and setBackground, decide which drawing
 * calls emit anything at all.
 */
package unnamed;

import java.awt.Color;
import java.awt.Shape;
import java.awt.geom.Area;
import java.awt.geom.GeneralPath;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.io.BufferedOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class PdfGraphics extends GraphicsWriter {

    /**
     * Holds the origin, size and spacing last written by setGraphicsState or setSize.
     */
    private final GridSettings graphicsState;

    public PdfGraphics(BufferedOutputStream out, Rectangle2D area) {
        super(out, area, 28.944444444444443);
        graphicsState = new GridSettings();
    }

    /**
     * Creates a single ContentPageWriter on the first call and returns that same one afterwards.
     */
    @Override
    public CanvasGraphics createDocument() {
        if (document == null)
            document = new ContentPageWriter(this);
        return document;
    }

    @Override
    public void writeHeader() {
        writeInt(0x0, 2, false);
        // The bounds size is divided by scale here because drawPoint multiplies by scale again, so
        // a width of 200 is written as 200. Passing false means these rectangles are not shifted
        // by origin.
        drawRectangle(new Rectangle2D.Double(0, 0, bounds.getWidth() / scale, bounds.getHeight() / scale), false);
        writeInt(0x0011, 2, false);
        writeInt(0x02ff, 2, false);
        writeInt(0x0C00, 2, false);
        writeInt(-2, 2, false);
        writeInt(0x0000, 2, false);
        writeInt(0x0824, 2, false);
        writeInt(0x0000, 2, false);
        writeInt(0x0824, 2, false);
        writeInt(0x0000, 2, false);
        drawRectangle(bounds, false);
        writeInt(0x0000, 2, false);
        writeInt(0x001e, 2, false);
        writeInt(0x0001, 2, false);
        writeInt(0x000a, 2, false);
        drawRectangle(bounds, false);
    }

    @Override
    public void writeFooter() {
        writeInt(0x00ff, 2, false);
    }

    @Override
    public Point2D transformPoint(Point2D point) {
        // Mutates and returns the given point, which is why callers always pass freshly built
        // points.
        point.setLocation(point.getX() * scale, point.getY() * scale);
        return point;
    }

    /**
     * Writes the minimum corner and then the corner at x + width, y + height.
     */
    private void drawRectangle(Rectangle2D rect, boolean correct) {
        drawPoint(new Point2D.Double(rect.getX(), rect.getY()), correct);
        drawPoint(new Point2D.Double(rect.getX() + rect.getWidth(), rect.getY() + rect.getHeight()), correct);
    }

    private void drawPoint(Point2D point, boolean correct) {
        // With origin (10, 5) and point (12, 8), the shifted point is (2, 3); after scaling it is
        // written as 3 * scale and then 2 * scale.
        if (correct)
            point.setLocation(point.getX() - origin.getX(), point.getY() - origin.getY());
        point = transformPoint(point);
        writeCoordinate(point.getY(), 2, false);
        writeCoordinate(point.getX(), 2, false);
    }

    /** A null shape clears the clip, as Graphics2D.setClip(null) does. */
    public void setClipShape(Shape shape) {
        // The Area constructor builds a new region from the shape's outline.
        clip = shape == null ? null : new java.awt.geom.Area(shape);
    }

    public void clipToRect(Rectangle2D rect) {
        // The first call sets the clip to the rectangle; later calls intersect with it. The result
        // is a new Area, so the previous clip object is left untouched.
        if (clip == null)
            clip = new java.awt.geom.Area(rect);
        else {
            java.awt.geom.Area newClip = new java.awt.geom.Area(clip);
            newClip.intersect(new java.awt.geom.Area(rect));
            clip = newClip;
        }
    }

    public GridSettings getGraphicsState() {
        return graphicsState;
    }

    public void setGraphicsState(GridSettings newState) {
        // Writes word 0x0007 followed by the size scaled by scale, then 0x0008 followed by the
        // spacing unscaled.
        double x = newState.origin.getX(), y = newState.origin.getY();
        graphicsState.origin.setLocation(x, y);
        writeInt(0x0007, 2, false);
        writeCoordinate(newState.size.getWidth() * scale, 2, false);
        writeCoordinate(newState.size.getHeight() * scale, 2, false);

        writeInt(0x0008, 2, false);
        writeCoordinate(newState.spacing, 2, false);

        /* Save state */
        graphicsState.origin = newState.origin;
        graphicsState.size = newState.size;
        graphicsState.spacing = newState.spacing;
    }

    public void setSize(double width, double height) {
        writeInt(0x0007, 2, false);
        // Resizes the stored size object in place, which also changes any state object that shares
        // it.
        graphicsState.size.setSize(width, height);
        writeCoordinate(width * scale, 2, false);
        writeCoordinate(height * scale, 2, false);
    }

    public void drawRectangleFloat(Rectangle2D rectangle) {
        // Only the translation part of transform is added here; no scale or rotation is applied,
        // and the values are narrowed to float.
        writeRectOp(0x0030, new Rectangle2D.Float(((float) rectangle.getMinX() + (float) transform.getTranslateX()),
                ((float) rectangle.getMinY() + (float) transform.getTranslateY()), ((float) rectangle.getWidth()), ((float) rectangle.getHeight())));
    }

    public void fillRectangle(Rectangle2D rectangle) {
        writeRectOp(0x0032, rectangle);
    }

    private void writeRectOp(int opcode, Rectangle2D rectangle) {
        // Opcodes 0x0030 and 0x0034 are written only when fillColor is set, and 0x0032 only when
        // strokeColor is set; otherwise nothing is emitted. Because of this, fillRectangle
        // produces output only after setBackground has been given a colour.
        if ((fillColor != null && (opcode == 0x0030 || opcode == 0x0034)) || (strokeColor != null && opcode == 0x0032)) {
            writeInt(opcode, 2, false);
            drawRectangle(rectangle, true);
        }
    }

    public void drawMarker(Rectangle2D rect, double x, double y) {
        if (fillColor != null) {
            writeInt(0x000b, 2, false);
            // The point is built as (y, x), so drawPoint, which writes y first, emits the x
            // argument before the y argument.
            drawPoint(new Point2D.Double(y, x), true);
            writeInt(0x0040, 2, false);
            drawRectangle(rect, true);
        }
    }

    /**
     * Emits nothing unless fillColor is set. Each subpath is buffered in poly and written when the
     * next SEG_MOVETO arrives; the final one is written after the loop.
     */
    public void fillShape(Shape shape) {
        if (fillColor != null) {
            int number = 0;
            GeneralPath poly = null;
            // Both the shape and the clip are mapped through the same transform before they are
            // intersected, so they are compared in the same space.
            java.awt.geom.Area area = new java.awt.geom.Area(shape).createTransformedArea(transform);
            if (clip != null)
                area.intersect(new java.awt.geom.Area(clip).createTransformedArea(transform));

            PathIterator pit = area.getPathIterator(null, tolerance);
            float[] coords = new float[6];

            while (!pit.isDone()) {
                switch (pit.currentSegment(coords)) {
                    case PathIterator.SEG_MOVETO:
                        if (poly != null) {
                            PathIterator pi2 = poly.getPathIterator(null);
                            writeInt(0x0074, 2, false);
                            // number counts the buffered points, so a subpath of one move, two
                            // lines and a close has 4 points and gives 4 * 4 + 10 = 26.
                            writeInt(4 * number + 10, 2, false);
                            drawRectangle(poly.getBounds2D(), true);
                            float[] c = new float[6];
                            while (!pi2.isDone()) {
                                switch (pi2.currentSegment(c)) {
                                    case PathIterator.SEG_MOVETO:
                                    case PathIterator.SEG_LINETO:
                                        drawPoint(new Point2D.Double(c[0], c[1]), true);
                                        break;
                                    default:
                                        break;
                                }
                                pi2.next();
                            }
                        }
                        poly = new GeneralPath();
                        poly.moveTo(coords[0], coords[1]);
                        // The count restarts at 1 for the moveTo point of the new subpath.
                        number = 1;
                        break;
                    case PathIterator.SEG_LINETO:
                    case PathIterator.SEG_CLOSE:
                        poly.lineTo(coords[0], coords[1]);
                        number++;
                        break;
                    case PathIterator.SEG_QUADTO:
                        for (int i = 0; i < 4; i += 2) {
                            poly.lineTo(coords[i], coords[i + 1]);
                            number++;
                        }
                        break;
                    case PathIterator.SEG_CUBICTO:
                        for (int i = 0; i < 6; i += 2) {
                            poly.lineTo(coords[i], coords[i + 1]);
                            number++;
                        }
                        break;
                    default:
                        break;
                }
                pit.next();
            }

            // Writes the last subpath, which no later SEG_MOVETO triggers.
            if (poly != null) {
                PathIterator pi2 = poly.getPathIterator(null);
                writeInt(0x0074, 2, false);
                writeInt(4 * number + 10, 2, false);
                drawRectangle(poly.getBounds2D(), true);
                while (!pi2.isDone()) {
                    switch (pi2.currentSegment(coords)) {
                        case PathIterator.SEG_MOVETO:
                        case PathIterator.SEG_LINETO:
                            drawPoint(new Point2D.Double(coords[0], coords[1]), true);
                            break;
                        default:
                            break;
                    }
                    pi2.next();
                }
            }
        }
    }

    /**
     * Unlike fillShape, this applies no clip. Subpaths are collected as PointPolygons, sorted with
     * their own ordering, and each is written after a colour word chosen by its winding direction.
     */
    public void fillPolygons(int detail, Shape shape) {
        if (fillColor != null) {
            java.awt.geom.Area area = new java.awt.geom.Area(shape).createTransformedArea(transform);
            PathIterator pit = area.getPathIterator(null, tolerance);
            ArrayList<PointPolygon> polygons = new ArrayList<PointPolygon>();
            PointPolygon polygon = null;
            float[] coords = new float[6];

            while (!pit.isDone()) {
                switch (pit.currentSegment(coords)) {
                    case PathIterator.SEG_MOVETO:
                        if (polygon != null)
                            polygons.add(polygon);
                        polygon = new PointPolygon();
                        polygon.addPoint(new Point2D.Double(coords[0], coords[1]));
                        break;
                    case PathIterator.SEG_LINETO:
                    case PathIterator.SEG_CLOSE:
                        polygon.addPoint(new Point2D.Double(coords[0], coords[1]));
                        break;
                    case PathIterator.SEG_QUADTO:
                        for (int i = 0; i < 4; i += 2)
                            polygon.addPoint(new Point2D.Double(coords[i], coords[i + 1]));
                        break;
                    case PathIterator.SEG_CUBICTO:
                        for (int i = 0; i < 6; i += 2)
                            polygon.addPoint(new Point2D.Double(coords[i], coords[i + 1]));
                        break;
                    default:
                        break;
                }
                pit.next();
            }

            // Earlier polygons are added when the next SEG_MOVETO arrives; the last one is added
            // only if it is non-empty.
            if (polygon != null && !polygon.isEmpty())
                polygons.add(polygon);
            
            Collections.sort(polygons);

            Iterator<PointPolygon> iter = polygons.iterator();
            while (iter.hasNext()) {
                polygon = iter.next();
                // Clockwise polygons are written in strokeColor, or white when no background
                // colour is set; the others are written in fillColor.
                if (polygon.isClockwise()) {
                    writeInt(0x001a, 2, false);
                    writeColor(strokeColor != null ? strokeColor : Color.WHITE);
                } else {
                    writeInt(0x001a, 2, false);
                    writeColor(fillColor);
                }
                boolean first = true;
                GeneralPath poly = null;
                Iterator<Point2D> iter2 = polygon.iterator();
                while (iter2.hasNext()) {
                    Point2D point = iter2.next();
                    if (first) {
                        poly = new GeneralPath();
                        poly.moveTo((float) point.getX(), (float) point.getY());
                        first = false;
                    } else {
                        poly.lineTo((float) point.getX(), (float) point.getY());
                    }
                }
                writeInt(0x0074, 2, false);
                // Same count rule as fillShape: a polygon of 5 points gives 4 * 5 + 10 = 30.
                writeInt(4 * polygon.size() + 10, 2, false);
                drawRectangle(poly.getBounds2D(), true);
                PathIterator pi2 = poly.getPathIterator(null);
                while (!pi2.isDone()) {
                    switch (pi2.currentSegment(coords)) {
                        case PathIterator.SEG_MOVETO:
                        case PathIterator.SEG_LINETO:
                            drawPoint(new Point2D.Double(coords[0], coords[1]), true);
                            break;
                        default:
                            break;
                    }
                    pi2.next();
                }
            }
            // Here polygon is the last one written; if it switched the colour away from fillColor,
            // fillColor is written again so that later drawing uses it.
            if (!polygons.isEmpty() && polygon.isClockwise()) {
                writeInt(0x001a, 2, false);
                writeColor(fillColor);
            }
        }
    }

    public void setForeground(Color color) {
        // Blend a translucent colour over the background colour (white if none)
        if (color != null && color.getAlpha() < 0xFF) {
            // For example, a fully transparent colour (alpha 0) gives alpha 0.0 and rest 1.0, so
            // the result equals the background exactly; fully opaque colours skip this block.
            double alpha = color.getAlpha() / 255.0;
            double rest = 1.0 - alpha;
            Color background = strokeColor;
            if (background == null)
                background = Color.WHITE;
            color = new Color((int) (color.getRed() * alpha + background.getRed() * rest),
                    (int) (color.getGreen() * alpha + background.getGreen() * rest),
                    (int) (color.getBlue() * alpha + background.getBlue() * rest));
        }
        // Stored before the null check, so null disables every fill-gated operation and writes
        // nothing.
        fillColor = color;
        if (color == null)
            return;
        writeInt(0x001a, 2, false);
        writeColor(color);
    }

    public void setBackground(Color color) {
        // strokeColor acts both as the blend background for setForeground and as the gate for
        // 0x0032 rectangles; null stores the value and writes nothing.
        strokeColor = color;
        if (color == null)
            return;
        writeInt(0x001b, 2, false);
        writeColor(color);
    }

    /**
     * Each RGB component in the range 0 to 1 is scaled to 0 to 0xffff, so 1.0 becomes 65535; alpha
     * is not written.
     */
    private void writeColor(Color color) {
        float[] f = new float[3];
        color.getRGBColorComponents(f);
        writeCoordinate(0xffff * f[0], 2, false);
        writeCoordinate(0xffff * f[1], 2, false);
        writeCoordinate(0xffff * f[2], 2, false);
    }
}
