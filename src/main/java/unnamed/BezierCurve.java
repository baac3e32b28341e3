/*
 * Draws and edits a cubic Bezier path built from a flat list of control points, with optional
 * arrowheads at its ends. getHandleOrdinals turns the points into a GeneralPath that drawHighlight
 * fills and strokes. drawLabels overlays the anchors, the handles and their mirrored twins when
 * control points are shown. Arrowheads are placed by computeArrowPoints from an end anchor and a
 * neighboring handle. The StateHolder accessors expose the start arrow as the saved state and the
 * end arrow as the current state.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

import javax.vecmath.Point2f;
import javax.vecmath.Point3f;

/**
 * Drawn as a chain of cubic segments over controlPoints: even indices are anchors, odd indices their
 * outgoing handles, and each incoming handle is the mirror of the next outgoing handle.
 */
public final class BezierCurve extends DrawableShape implements StateHolder
{
    /**
     * Anchors sit at even indices with their outgoing handle at the next odd index, so a curve
     * with k anchors normally holds 2k points.
     */
    private final ArrayList<ControlPoint> controlPoints;
    /**
     * When true the path is closed back to the first anchor and no arrowheads are drawn.
     */
    protected BooleanOption closedStyle;
    private ArrowShape startArrow;
    private ArrowShape endArrow;
    private boolean showControlPoints;

    public BezierCurve()
    {
        super(new Point2f(), new Point2f(), ObjectType.BEZIER);
        controlPoints = new ArrayList<>();
        // Starts from the application-wide close-paths setting and is added to the inherited
        // properties list.
        closedStyle = AppSettings.closePaths.copy();
        showControlPoints = false;
        properties.add(closedStyle);
    }

    @Override
    public final void drawBody(Graphics2D g2d)
    {
    }

    @Override
    public final void drawHighlight(Graphics2D g2d)
    {
        g2d.setStroke(createStroke());
        Shape path = getHandleOrdinals();
        // A closed path is filled with the border color, while the outline and arrowheads below
        // use the fill color; a null color skips that part.
        if (closedStyle.value && borderColor.color != null)
        {
            g2d.setColor(borderColor.color);
            g2d.fill(path);
        }
        if (fillColor.color != null)
        {
            g2d.setColor(fillColor.color);
            // At least four points, two anchors with their handles, are needed for one segment;
            // with fewer, nothing is stroked.
            if (controlPoints.size() > 3)
            {
                g2d.draw(path);
                if (endArrow != null && !closedStyle.value)
                {
                    // The last point is the final anchor's handle; if it coincides with the
                    // anchor, the previous anchor's handle at size-3 is used instead and reversed
                    // is passed as true to flip the direction.
                    Point2f a = controlPoints.get(controlPoints.size() - 2);
                    Point2f b = controlPoints.get(controlPoints.size() - 1);
                    boolean flag = false;
                    if (a.equals(b))
                    {
                        b = controlPoints.get(controlPoints.size() - 3);
                        flag = true;
                    }
                    Point2f ap[] = computeArrowPoints(endArrow, a, b, flag);
                    GeneralPath shape1 = endArrow.buildPath(ap[0], ap[1], 0.0D, null);
                    // Non-chevron heads are filled solid or, when unfilled, painted with the
                    // background color so the curve does not show through, and the stroke color is
                    // restored before the outline is drawn.
                    if (!endArrow.isChevroned())
                    {
                        if (endArrow.isFilled())
                        {
                            g2d.fill(shape1);
                        } else
                        {
                            g2d.setColor(AppSettings.colorBackground.color);
                            g2d.fill(shape1);
                            g2d.setColor(fillColor.color);
                        }
                    }
                    g2d.draw(shape1);
                }
                if (startArrow != null && !closedStyle.value)
                {
                    Point2f a1 = controlPoints.get(0);
                    // The first handle is passed with reversed set, so the head points away from
                    // the curve's start.
                    Point2f b1 = controlPoints.get(1);
                    if (a1.equals(b1))
                    {
                        // When the first handle coincides with its anchor, the mirror of point 3
                        // about point 2 is used instead: with point 2 at (10, 0) and point 3 at
                        // (12, 0), b1 becomes (8, 0).
                        b1 = new Point2f(controlPoints.get(3));
                        float f = b1.x - ((Point2f) (controlPoints.get(2))).x;
                        float f1 = b1.y - ((Point2f) (controlPoints.get(2))).y;
                        b1.x -= 2.0F * f;
                        b1.y -= 2.0F * f1;
                    }
                    Point2f ap1[] = computeArrowPoints(startArrow, a1, b1, true);
                    GeneralPath shape2 = startArrow.buildPath(ap1[0], ap1[1], 0.0D, null);
                    if (!startArrow.isChevroned())
                    {
                        if (startArrow.isFilled())
                        {
                            g2d.fill(shape2);
                        } else
                        {
                            g2d.setColor(AppSettings.colorBackground.color);
                            g2d.fill(shape2);
                            g2d.setColor(fillColor.color);
                        }
                    }
                    g2d.draw(shape2);
                }
            }
        }
    }

    @Override
    public final void drawLabels(Graphics2D g2d)
    {
        super.drawLabels(g2d);
        if (showControlPoints)
        {
            g2d.setColor(Color.BLACK);
            // Widths and dash lengths are divided by the zoom scale so the guides keep the same
            // on-screen size; at scale 2 the line is 0.25 units wide.
            g2d.setStroke(new BasicStroke(0.5F / (float) AppSettings.scale.value, 0, 1, 1.0F / (float) AppSettings.scale.value, new float[] {
                2.0F / (float) AppSettings.scale.value
            }, 0.0F));
            // Draws each anchor-to-handle line, plus the mirrored incoming handle line for every
            // anchor but the first; a trailing anchor without a handle is skipped by the i + 1
            // bound.
            for (int i = 0; i + 1 < controlPoints.size(); i += 2)
            {
                Point2f a = controlPoints.get(i);
                Point2f b = controlPoints.get(i + 1);
                g2d.draw(new Line2D.Float(a.x, a.y, b.x, b.y));
                if (i != 0)
                {
                    g2d.draw(new Line2D.Float(a.x, a.y, 2.0F * a.x - b.x, 2.0F * a.y - b.y));
                }
            }

            for (int j = 0; j < controlPoints.size(); j++)
            {
                ControlPoint a1 = controlPoints.get(j);
                // Anchors are drawn by the renderer; handles become circles of
                // anchorBoxWidth/scale diameter centered on the point, with a shadow ring, a white
                // or highlight fill and a blue outline.
                if (j % 2 == 0)
                {
                    renderer.drawAtom(g2d, Handle.OTHER, a1, a1.isSelected(), selected2, 0.0D);
                } else
                {
                    g2d.setStroke(new BasicStroke(1.0F / (float) AppSettings.scale.value));
                    float f = (float) AppSettings.anchorBoxWidth.value / (float) AppSettings.scale.value;
                    float f1 = f / 2.0F;
                    java.awt.geom.Ellipse2D.Float float1 = new java.awt.geom.Ellipse2D.Float(a1.x - f1, a1.y - f1, f, f);
                    g2d.setStroke(new BasicStroke(5F / (float) AppSettings.scale.value));
                    g2d.setColor(AtomShapes.shadowColor);
                    g2d.draw(float1);
                    // A selected handle highlights only one of its two circles: isMirrored picks
                    // either the stored handle here or its reflection drawn below.
                    if (a1.isSelected() && !a1.isMirrored())
                    {
                        g2d.setColor(AppSettings.colorHighlight.color);
                    } else
                    {
                        g2d.setColor(Color.WHITE);
                    }
                    g2d.fill(float1);
                    g2d.setStroke(new BasicStroke(1.0F / (float) AppSettings.scale.value));
                    g2d.setColor(Color.BLUE);
                    g2d.draw(float1);
                    // Handle 1 gets no mirrored circle because the first anchor has no incoming
                    // segment; every later handle also gets a circle at 2 * anchor - handle.
                    if (j != 1 && j % 2 == 1)
                    {
                        Point2f b1 = controlPoints.get(j - 1);
                        java.awt.geom.Ellipse2D.Float float2 = new java.awt.geom.Ellipse2D.Float(2.0F * b1.x - a1.x - f1, 2.0F * b1.y - a1.y - f1, f, f);
                        g2d.setStroke(new BasicStroke(5F / (float) AppSettings.scale.value));
                        g2d.setColor(AtomShapes.shadowColor);
                        g2d.draw(float2);
                        if (a1.isSelected() && a1.isMirrored())
                        {
                            g2d.setColor(AppSettings.colorHighlight.color);
                        } else
                        {
                            g2d.setColor(Color.WHITE);
                        }
                        g2d.fill(float2);
                        g2d.setStroke(new BasicStroke(1.0F / (float) AppSettings.scale.value));
                        g2d.setColor(Color.BLUE);
                        g2d.draw(float2);
                    }
                }
            }

        }
    }

    public final Shape getHandleOrdinals()
    {
        GeneralPath generalpath = new GeneralPath();
        if (controlPoints.size() > 3)
        {
            generalpath.moveTo(controlPoints.get(0).x, controlPoints.get(0).y);
            // Even indices are anchors, odd ones their outgoing handles; incoming handles are mirrored.
            for (int i = 0; i + 3 < controlPoints.size(); i += 2)
            {
                Point2f a = controlPoints.get(i + 1);
                Point2f b = controlPoints.get(i + 2);
                // Segment from anchor i to anchor i+2: the first control is handle i+1, the second
                // is handle i+3 reflected through anchor i+2, so anchor (5, 5) with handle (7, 4)
                // gives (3, 6).
                Point2f c = controlPoints.get(i + 3);
                generalpath.curveTo(a.x, a.y, 2.0F * b.x - c.x, 2.0F * b.y - c.y, b.x, b.y);
            }

            // The closing segment runs from the last anchor, using the last point as its first
            // control and point 1 reflected through point 0 as its second, which relies on an even
            // point count.
            if (closedStyle.value)
            {
                Point2f a1 = controlPoints.get(controlPoints.size() - 1);
                Point2f b1 = controlPoints.get(0);
                Point2f c1 = controlPoints.get(1);
                generalpath.curveTo(a1.x, a1.y, 2.0F * b1.x - c1.x, 2.0F * b1.y - c1.y, b1.x, b1.y);
                generalpath.closePath();
            }
        }
        return generalpath;
    }

    @Override
    public final DrawableShape duplicate()
    {
        // The copy holds new ControlPoint objects built from each point, so moving its points does
        // not move this curve's points.
        BezierCurve bezier = new BezierCurve();
        super.addChild(bezier);
        for (ControlPoint a : controlPoints)
        {
            bezier.controlPoints.add(new ControlPoint(a));
        }

        if (startArrow != null)
        {
            ArrowShape arrow = (ArrowShape) startArrow.duplicate();
            bezier.startArrow = arrow;
        }
        if (endArrow != null)
        {
            ArrowShape arrow1 = (ArrowShape) endArrow.duplicate();
            bezier.endArrow = arrow1;
        }
        return bezier;
    }

    @Override
    public final Point3f getPosition()
    {
        // The position is the center of the bounding box at z = 0, or the origin when there are no
        // bounds.
        Rectangle2D rectangle2d = getBounds();
        if (rectangle2d == null)
        {
            return new Point3f();
        } else
        {
            return new Point3f((float) rectangle2d.getCenterX(), (float) rectangle2d.getCenterY(), 0.0F);
        }
    }

    @Override
    public final String getName()
    {
        return "Bezier Curve";
    }

    /**
     * Returns the anchor and a second point that fix the arrowhead's base and direction for
     * buildPath; reversed adds pi to the angle.
     */
    private static Point2f[] computeArrowPoints(ArrowShape arrow, Point2f anchor, Point2f toward, boolean reversed)
    {
        double angle = GeometryUtils.directionAngle(anchor, toward, reversed ? Math.PI : 0.0D, false);
        float dist = arrow.getLength();
        if (arrow.isIndented())
        {
            // Indented heads use 80% of the length, so 10 becomes 8; with the sine term subtracted
            // from y, angle 0 and length 10 from (0, 0) put b at (10, 0).
            dist = (float) ((double) dist * 0.80000000000000004D);
        }
        Point2f a = anchor;
        Point2f b = new Point2f(anchor.x + (float) Math.cos(angle) * dist, anchor.y - (float) Math.sin(angle) * dist);
        Point2f ap[] = {
            a, b
        };
        return ap;
    }

    /**
     * Returns the live list, so callers that add or move points change this curve directly.
     */
    public final ArrayList getControlPoints()
    {
        return controlPoints;
    }

    public final void setShowControlPoints(boolean flag)
    {
        showControlPoints = flag;
    }

    /**
     * A null arrow at either end means that end gets no head in drawHighlight.
     */
    @Override
    public final ArrowShape getSavedState()
    {
        return startArrow;
    }

    @Override
    public final void setSavedState(ArrowShape arrow)
    {
        startArrow = arrow;
    }

    @Override
    public final ArrowShape getCurrentState()
    {
        return endArrow;
    }

    @Override
    public final void setCurrentState(ArrowShape arrow)
    {
        endArrow = arrow;
    }

    @Override
    public final ArrayList getPathPoints()
    {
        return controlPoints;
    }
}
