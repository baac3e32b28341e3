/*
 * Draws a straight or arced connector between a start and an end point, with optional heads at
 * either end, a double or wavy or zigzag shaft, cross, slash or circle markers at its middle, up
 * to two text labels, and "+" signs between pairs of fragments. drawBody paints only a gradient
 * band while the shape is editable, and drawHighlight paints everything else. getArcCenter,
 * getAnchorPoint and getHandleOrdinals all derive the arc from arcAngle, flipFlag and the shared
 * geometry. setArcToPoint fits arcAngle and flipFlag to a third point. refreshPoints snapshots the
 * arc and flip, and getPreviousMidpoint reads that snapshot.
 */
package unnamed;

import static java.lang.Math.PI;
import static java.lang.Math.asin;
import static java.lang.Math.ceil;
import static java.lang.Math.cos;
import static java.lang.Math.round;
import static java.lang.Math.sin;
import static java.lang.Math.tan;
import static java.lang.Math.toRadians;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.GraphicsEnvironment;
import java.awt.LinearGradientPaint;
import java.awt.Paint;
import java.awt.Polygon;
import java.awt.Shape;
import java.awt.Toolkit;
import java.awt.geom.AffineTransform;
import java.awt.geom.Arc2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JTextPane;
import javax.swing.border.EmptyBorder;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.StyleContext;
import javax.vecmath.Point2f;

/**
 * For StateHolder, the start head is exposed as the saved state and the end head as the current
 * state.
 */
public final class ArrowLine extends DrawableShape implements StateHolder
    {
    public static final Reference REFERENCE;
    //
    static
        {
        // Built once when the class loads, so every instance shares this one Reference object and
        // sees any later changes made to it.
        REFERENCE = new Reference( ReferenceType.JOURNAL_ARTICLE );

        // The static block fills the reference with an author, title, subtitle, year, volume and
        // page range.
        REFERENCE.addAuthor( new AuthorName( "Abirami", "Lakshminarayanan" ) );
        REFERENCE.setTitle( "Arrows in chemistry" );
        REFERENCE.setSubtitle( "Resonance" );
        REFERENCE.setYear( 2010 );
        REFERENCE.setVolume( 15 );
        REFERENCE.setFirstPage( 51 );
        REFERENCE.setLastPage( 63 );
        }

    /**
     * Raw list whose entries drawHighlight casts to DrawableAtom; each neighbouring pair (i-1, i)
     * gets one "+" between their fragments when dashed is on. getPlusMarkers returns this same
     * list, so callers fill it.
     */
    private final ArrayList plusMarkers = new ArrayList();
    /**
     * A second, independent chain handled the same way; no pair is formed across the two lists.
     */
    private final ArrayList plusMarkersBack = new ArrayList();
    
    /**
     * Sweep in radians, with 0 meaning a straight line; setArcToPoint leaves it either 0 or
     * between 20 and 340 degrees.
     */
    protected final FloatSetting arcAngle = new FloatSetting(0f, "arc_angle", "l1");
    /**
     * Gap between the two strokes of a double line; it also offsets the labels and places the
     * heads on a double line.
     */
    protected final FloatSetting lineWidth = AppSettings.reactionsDoubleLineSpacing.copy();
    /**
     * shortenA and shortenB are only read back through getShortenA and getShortenB here; no
     * drawing code in this class uses them.
     */
    protected final FloatSetting shortenA = AppSettings.reactionsTextBuffer.copy();
    protected final FloatSetting shortenB = AppSettings.reactionsConstituentBuffer.copy();
    /**
     * Passed as both arguments of RibbonStroke when wavy is on.
     */
    protected final FloatSetting wavyLength = new FloatSetting(5f, "wavy_length", "l12");
    /**
     * For ZigzagStroke, half of this is the first argument and the full value the second.
     */
    protected final FloatSetting zigzagLength = new FloatSetting(5f, "zigzag_length", "l13");

    protected final BooleanOption crossOut = new BooleanOption(false, "no_go_cross", "l2");
    protected final BooleanOption slashOut = new BooleanOption(false, "no_go_slash", "l3");
    protected final BooleanOption doubleLineFlag = new BooleanOption(false, "doubleLine", "l4");
    protected final BooleanOption flipFlag = new BooleanOption(false, "flip", "l8");
    /**
     * Starts from the automatic-pluses setting; drawHighlight reads it to decide whether to draw
     * the "+" signs between fragments.
     */
    protected final BooleanOption dashed = AppSettings.reactionsAutomaticPluses.copy();
    protected final BooleanOption rearrangement = new BooleanOption(false, "rearrangement", "l9");
    protected final BooleanOption wavy = new BooleanOption(false, "wavy", "l10");
    protected final BooleanOption zigzag = new BooleanOption(false, "zigzg", "l11");

    /**
     * savedArc and savedFlip are filled by refreshPoints and read by getPreviousMidpoint and the
     * saved getters.
     */
    private float savedArc;
    private boolean savedFlip;
    /**
     * A null head means that end has no head; most drawing branches test each head for null
     * separately.
     */
    private ArrowShape headStart;
    private ArrowShape headEnd;
    /**
     * Returned by both getOrder and getEditMode; nothing in this class writes it, so it stays 0
     * unless set from the package.
     */
    int order = 0;
    /** The editable highlight band fades from the shared highlight colour at its centre. */
    private static final Color gradientEdge = HIGHLIGHT_CLEAR_COLOR, gradientCenter = HIGHLIGHT_COLOR;

    /**
     * Every setting field must be added to properties here to be part of the shape's property
     * list; the adds run in a fixed order.
     */
    public ArrowLine(Point2f current, Point2f update)
        {
        super(current, update, ObjectType.LINE);

        properties.add(flipFlag);
        properties.add(arcAngle);
        properties.add(crossOut);
        properties.add(slashOut);
        properties.add(rearrangement);
        properties.add(doubleLineFlag);
        properties.add(lineWidth);
        properties.add(dashed);
        properties.add(shortenA);
        properties.add(shortenB);
        properties.add(wavy);
        properties.add(zigzag);
        properties.add(wavyLength);
        properties.add(zigzagLength);
        }

    @Override
    public final void drawBody(Graphics2D g2)
        {
        // Outside edit mode nothing is drawn; the band always follows the straight chord, even
        // when the line is arced.
        if (editable)
            {
            float rdX = start.x;
            float rdX2 = end.x;
            float rdY = start.y;
            float rdY2 = end.y;
            // deltaX and deltaY form a 2-unit offset along this angle; adding and subtracting it
            // at each end gives the corners a, b, c, d in order round a band 4 units wide.
            double angle = GeometryUtils.directionAngle(start, end, PI / 2d, false);
            float deltaX = (float) cos(angle) * 2;
            float deltaY = (float) sin(angle) * 2;
            float ax = rdX - deltaX;
            float ay = rdY + deltaY;
            float bx = rdX + deltaX;
            float by = rdY - deltaY;
            float cx = rdX2 + deltaX;
            float cy = rdY2 - deltaY;
            float dx = rdX2 - deltaX;
            float dy = rdY2 + deltaY;
            // The stops 0, 0.5 and 1 make the band clear at start and end and fully coloured
            // halfway along.
            Paint paint = new LinearGradientPaint(rdX, rdY, rdX2, rdY2, new float[]
                {0.0f, 0.5f, 1.0f}, new Color[]
                    {gradientEdge, gradientCenter, gradientEdge});
            g2.setPaint(paint);
            // Polygon takes int corners, so each float corner is rounded first.
            Polygon p = new Polygon();
            p.addPoint(round(ax), round(ay));
            p.addPoint(round(bx), round(by));
            p.addPoint(round(cx), round(cy));
            p.addPoint(round(dx), round(dy));
            g2.fillPolygon(p);
            }
        }

    @Override
    public final void drawHighlight(Graphics2D g2)
        {
        // Shaft, heads and markers need a fill colour; the labels and pluses further down depend
        // only on textColor.
        if (fillColor.color != null)
            {
            g2.setColor(fillColor.color);
            g2.setStroke(createStroke());
            // The joined double outline is only tried when a double line has at least one head;
            // otherwise the plain branch below draws it.
            boolean drawDouble = doubleLineFlag.value && (headStart != null || headEnd != null);

            if (drawDouble)
                {
                ArrayList heads = new ArrayList(2);

                if (headStart != null)
                    {
                    heads.add(headStart);
                    }

                if (headEnd != null)
                    {
                    heads.add(headEnd);
                    }

                for (Iterator it = heads.iterator(); it.hasNext();)
                    {
                    ArrowShape ar = (ArrowShape) it.next();

                    // Any filled non-chevron head, or a head whose style is not FULL, sends
                    // drawing back to two plain parallel lines.
                    if ((!ar.isChevroned() && ar.isFilled()) || (ar.getStyle() != ArrowHalf.FULL))
                        {
                        drawDouble = false;
                        break;
                        }
                    }

                // With two heads, both must agree on chevron and on filled; xnor is true when its
                // two inputs match, so a chevron head paired with a plain head fails.
                if (drawDouble && heads.size() == 2)
                    {
                    drawDouble = MathUtil.xnor(!((ArrowShape) heads.get(0)).isChevroned(), !((ArrowShape) heads.get(1)).isChevroned()) && MathUtil.xnor(((ArrowShape) heads.get(0)).isFilled(), ((ArrowShape) heads.get(1)).isFilled());
                    }
                }

            if (drawDouble)
                {
                // When either head is a chevron, two parallel lines are drawn that stop where they
                // meet the chevron arms, and then each chevron is stroked as an open V.
                if ((headStart != null && headStart.isChevroned()) || (headEnd != null && headEnd.isChevroned()))
                    {
                    //Line double
                    Point2f a, b;
                    double one = geometry.angle - PI / 2, two = geometry.angle + PI / 2;
                    // (w/2)·tan((PI − head angle)/2) is how far back from the tip a line offset by
                    // w/2 meets the head's side. Example: head angle PI/2 and width 4 give
                    // 2·tan(PI/4) = 2 units.
                    float endDist = (headEnd == null) ? 0 : lineWidth.value / 2.0f * (float) tan((PI - headEnd.getAngle()) / 2);
                    // Moving back from the end is minus cos on x and plus sin on y, because
                    // everywhere here a forward step subtracts sin from y.
                    a = new Point2f(end.x - (float) cos(geometry.angle) * endDist, end.y + (float) sin(geometry.angle) * endDist);
                    float startDist = (headStart == null) ? 0 : lineWidth.value / 2.0f * (float) tan((PI - headStart.getAngle()) / 2);
                    b = new Point2f(start.x + (float) cos(geometry.angle) * startDist, start.y - (float) sin(geometry.angle) * startDist);
                    // p1 and p2 are the shortened axis shifted half the width to each side, using
                    // the angles one and two.
                    Line2D.Float p1 = new Line2D.Float(b.x + (float) cos(one) * lineWidth.value / 2, b.y - (float) sin(one) * lineWidth.value / 2, a.x + (float) cos(one) * lineWidth.value / 2, a.y - (float) sin(one) * lineWidth.value / 2);
                    Line2D.Float p2 = new Line2D.Float(b.x + (float) cos(two) * lineWidth.value / 2, b.y - (float) sin(two) * lineWidth.value / 2, a.x + (float) cos(two) * lineWidth.value / 2, a.y - (float) sin(two) * lineWidth.value / 2);
                    g2.draw(p1);
                    g2.draw(p2);

                    if (headEnd != null)
                        {
                        // The two arms leave the tip at the line angle plus PI, plus and minus
                        // half the head angle, so they point back along the shaft.
                        double upper = geometry.angle + PI + headEnd.getAngle() / 2;
                        double lower = geometry.angle + PI - headEnd.getAngle() / 2;
                        GeneralPath path = new GeneralPath();
                        path.moveTo(end.x + (float) cos(upper) * headEnd.getLength(), end.y - (float) sin(upper) * headEnd.getLength());
                        path.lineTo(end.x, end.y);
                        path.lineTo(end.x + (float) cos(lower) * headEnd.getLength(), end.y - (float) sin(lower) * headEnd.getLength());
                        g2.draw(path);
                        }

                    if (headStart != null)
                        {
                        double upper = geometry.angle + PI + headStart.getAngle() / 2;
                        double lower = geometry.angle + PI - headStart.getAngle() / 2;
                        GeneralPath path = new GeneralPath();
                        // Start arms use the opposite signs, which turns angle plus PI back into
                        // the forward direction, so these arms point toward the end.
                        path.moveTo(start.x - (float) cos(upper) * headStart.getLength(), start.y + (float) sin(upper) * headStart.getLength());
                        path.lineTo(start.x, start.y);
                        path.lineTo(start.x - (float) cos(lower) * headStart.getLength(), start.y + (float) sin(lower) * headStart.getLength());
                        g2.draw(path);
                        }
                    }
                else
                    {
                    //closed double outline
                    Point2f a, b;
                    double one = geometry.angle - PI / 2, two = geometry.angle + PI / 2;
                    // The head base lies L·cos(half angle) back from the tip. Example: length 10
                    // and angle PI/3 give 10·cos(PI/6), about 8.66.
                    float endLength = (headEnd == null) ? 0 : headEnd.getLength() * (float) cos(headEnd.getAngle() / 2);
                    a = new Point2f(end.x - (float) cos(geometry.angle) * endLength, end.y + (float) sin(geometry.angle) * endLength);
                    float startLength = (headStart == null) ? 0 : headStart.getLength() * (float) cos(headStart.getAngle() / 2);
                    b = new Point2f(start.x + (float) cos(geometry.angle) * startLength, start.y - (float) sin(geometry.angle) * startLength);
                    GeneralPath path = new GeneralPath();
                    path.moveTo(a.x + (float) cos(one) * lineWidth.value / 2, a.y - (float) sin(one) * lineWidth.value / 2);
                    path.lineTo(b.x + (float) cos(one) * lineWidth.value / 2, b.y - (float) sin(one) * lineWidth.value / 2);

                    if (headStart != null)
                        {
                        // angle − PI differs from angle + PI by a full turn; lower is visited
                        // before upper so the outline runs round the head without crossing itself.
                        double upper = geometry.angle - PI + headStart.getAngle() / 2;
                        double lower = geometry.angle - PI - headStart.getAngle() / 2;
                        path.lineTo(start.x - (float) cos(lower) * headStart.getLength(), start.y + (float) sin(lower) * headStart.getLength());
                        path.lineTo(start.x, start.y);
                        path.lineTo(start.x - (float) cos(upper) * headStart.getLength(), start.y + (float) sin(upper) * headStart.getLength());
                        }

                    path.lineTo(b.x + (float) cos(two) * lineWidth.value / 2, b.y - (float) sin(two) * lineWidth.value / 2);
                    path.lineTo(a.x + (float) cos(two) * lineWidth.value / 2, a.y - (float) sin(two) * lineWidth.value / 2);

                    if (headEnd != null)
                        {
                        double upper = geometry.angle + PI + headEnd.getAngle() / 2;
                        double lower = geometry.angle + PI - headEnd.getAngle() / 2;
                        path.lineTo(end.x + (float) cos(lower) * headEnd.getLength(), end.y - (float) sin(lower) * headEnd.getLength());
                        path.lineTo(end.x, end.y);
                        path.lineTo(end.x + (float) cos(upper) * headEnd.getLength(), end.y - (float) sin(upper) * headEnd.getLength());
                        }

                    path.closePath();

                    // With a border colour the outline is filled with it first; the fill colour is
                    // always used for the stroked outline.
                    if (borderColor.color != null)
                        {
                        g2.setColor(borderColor.color);
                        g2.fill(path);
                        }

                    g2.setColor(fillColor.color);
                    g2.draw(path);
                    }
                }
            else
                {
                // The half-width offset is split into deltaX and deltaY, with the sign of y
                // flipped for screen coordinates; the double lines and the heads on them both use
                // it.
                double one = geometry.angle + PI / 2;
                float deltaX = (float) cos(one) * lineWidth.value / 2.0f;
                float deltaY = (float) sin(one) * -lineWidth.value / 2.0f;

                // Wavy takes priority when both wavy and zigzag are set; each wraps the stroke
                // from createStroke set above.
                if (wavy.value)
                    {
                    g2.setStroke(new RibbonStroke(g2.getStroke(), wavyLength.value, wavyLength.value));
                    }
                else if (zigzag.value)
                    {
                    g2.setStroke(new ZigzagStroke(g2.getStroke(), zigzagLength.value / 2, zigzagLength.value));
                    }

                // This double-line case runs the full length with no shortening under heads,
                // because the joined outline was rejected above.
                if (doubleLineFlag.value)
                    {
                    g2.draw(new Line2D.Float(start.x + deltaX, start.y + deltaY, end.x + deltaX, end.y + deltaY));
                    g2.draw(new Line2D.Float(start.x - deltaX, start.y - deltaY, end.x - deltaX, end.y - deltaY));
                    }
                else
                    {
                    boolean oldNormalize = false;

                    // For a horizontal or vertical line with a head, stroke normalization on a
                    // SnappingGraphics2D is switched off while the shaft is drawn.
                    if (((headEnd != null || headStart != null) && (geometry.x2 == geometry.x1 || geometry.y2 == geometry.y1)) && (g2 instanceof SnappingGraphics2D))
                        {
                        SnappingGraphics2D sg2 = (SnappingGraphics2D) g2;
                        oldNormalize = sg2.isNormalizeStrokes();
                        sg2.setNormalizeStrokes(false);
                        }

                    g2.draw(getHandleOrdinals());

                    // The setting is turned back on only when it was on before; if it was already
                    // off, oldNormalize stays false and nothing changes.
                    if (oldNormalize && (g2 instanceof SnappingGraphics2D))
                        {
                        ((SnappingGraphics2D) g2).setNormalizeStrokes(true);
                        }
                    }

                // This also drops any ribbon or zigzag stroke set above, so heads and markers all
                // use a plain 1-unit stroke.
                g2.setStroke(new BasicStroke(1.0f, BasicStroke.CAP_SQUARE, BasicStroke.JOIN_MITER)); // no dashes for arrowheads

                if (headStart != null)
                    {
                    // buildPath is given (mEnd, mStart), meaning from the end toward the start, so
                    // this head points at the start.
                    Point2f mEnd = new Point2f(end);
                    Point2f mStart = new Point2f(start);

                    // On a double line the start head is shifted by −delta onto the second line,
                    // and the end head below uses +delta for the first line.
                    if (doubleLineFlag.value)
                        {
                        mEnd.x += -deltaX;
                        mEnd.y -= deltaY;
                        mStart.x -= deltaX;
                        mStart.y -= deltaY;
                        }
                    else
                        {
                        // On an arc the reference point is moved to where a chord of the head's
                        // length meets the circle, so the head follows the curve and not the
                        // straight chord.
                        if (arcAngle.value != 0)
                            {
                            Point2f arcCenter = getArcCenter();
                            float radius = arcCenter.distance(start);
                            double theta = GeometryUtils.directionAngle(arcCenter, start, 0, false);
                            float arrowLength = headStart.getLength();

                            // The head length is capped at half the line length, so two heads never
                            // overlap. Indented heads use 80% of that length, which matches
                            // getHandleOrdinals.
                            if (geometry.length < arrowLength * 2)
                                {
                                arrowLength = geometry.length / 2;
                                }

                            if (headStart.isIndented())
                                {
                                arrowLength *= 0.8f;
                                }

                            // A chord of length c on radius r spans 2·asin(c/2r). Example: r = 50
                            // and c = 10 give about 0.2003 rad. Flip reverses which way round the
                            // circle the step goes.
                            double radTheta = theta + ((flipFlag.value) ? -1 : 1) * (asin(arrowLength / 2 / radius) * 2);
                            mEnd = new Point2f(arcCenter.x + (float) Math.cos(radTheta) * radius, arcCenter.y - (float) Math.sin(radTheta) * radius);
                            }
                        }

                    GeneralPath path = headStart.buildPath(mEnd, mStart, 0, this);

                    // Chevron heads are only stroked; filled and hollow heads are also filled
                    // before the outline is drawn.
                    if (!headStart.isChevroned())
                        {
                        if (headStart.isFilled())
                            {
                            g2.fill(path);
                            }
                        else
                            {
                            // A hollow head is filled with the background color to hide the line
                            // under it. The line color is then restored for the outline.
                            g2.setColor(AppSettings.colorBackground.color);
                            g2.fill(path);
                            g2.setColor(fillColor.color);
                            }
                        }

                    g2.draw(path);
                    }

                if (headEnd != null)
                    {
                    // Mirror of the start head: buildPath runs from start toward end, so the head
                    // points at the end.
                    Point2f mEnd = new Point2f(end);
                    Point2f mStart = new Point2f(start);

                    if (doubleLineFlag.value)
                        {
                        mStart.x += deltaX;
                        mStart.y += deltaY;
                        mEnd.x += deltaX;
                        mEnd.y += deltaY;
                        }
                    else
                        {
                        if (arcAngle.value != 0)
                            {
                            Point2f a = getArcCenter();
                            float radius = a.distance(start);
                            // The radius is still measured from the start because both ends lie on
                            // the same circle; only the angle uses the end.
                            double theta = GeometryUtils.directionAngle(a, end, 0, false);
                            float arrowLength = headEnd.getLength();

                            if (geometry.length < arrowLength * 2)
                                {
                                arrowLength = geometry.length / 2;
                                }

                            if (headEnd.isIndented())
                                {
                                arrowLength *= 0.8f;
                                }

                            // The sign is the opposite of the start head's, because this step
                            // walks back from the end along the arc.
                            double radTheta = theta + ((flipFlag.value) ? 1 : -1) * (asin(arrowLength / 2 / radius) * 2);
                            mStart = new Point2f(a.x + (float) Math.cos(radTheta) * radius, a.y - (float) Math.sin(radTheta) * radius);
                            }
                        }

                    GeneralPath path = headEnd.buildPath(mStart, mEnd, 0, this);

                    if (!headEnd.isChevroned())
                        {
                        if (headEnd.isFilled())
                            {
                            g2.fill(path);
                            }
                        else
                            {
                            g2.setColor(AppSettings.colorBackground.color);
                            g2.fill(path);
                            g2.setColor(fillColor.color);
                            }
                        }

                    g2.draw(path);
                    }

                // The cross is two 12-unit strokes at ±45° to the line, centred on the anchor;
                // (−rdY, rdX) is the first stroke's vector turned by 90°.
                if (crossOut.value)
                    {
                    Point2f pCenter = getAnchorPoint();
                    float l = 6.0f;
                    float rdX = (float) cos(geometry.angle + PI / 4) * l;
                    float rdY = -(float) sin(geometry.angle + PI / 4) * l;
                    g2.draw(new Line2D.Float(pCenter.x + rdX, pCenter.y + rdY, pCenter.x - rdX, pCenter.y - rdY));
                    g2.draw(new Line2D.Float(pCenter.x - rdY, pCenter.y + rdX, pCenter.x + rdY, pCenter.y - rdX));
                    }

                // The slash is two parallel 12-unit strokes at 60° to the line, set 3 units either
                // side of the anchor along the line.
                if (slashOut.value)
                    {
                    Point2f pCenter = getAnchorPoint();
                    float displaceX = (float) cos(geometry.angle) * 3;
                    float displaceY = -(float) sin(geometry.angle) * 3;
                    float rdX = (float) cos(geometry.angle + PI / 3) * 6.0f;
                    float rdY = -(float) sin(geometry.angle + PI / 3) * 6.0f;
                    g2.draw(new Line2D.Float(pCenter.x + displaceX + rdX, pCenter.y + displaceY + rdY, pCenter.x + displaceX - rdX, pCenter.y + displaceY - rdY));
                    g2.draw(new Line2D.Float(pCenter.x - displaceX + rdX, pCenter.y - displaceY + rdY, pCenter.x - displaceX - rdX, pCenter.y - displaceY - rdY));
                    }

                // The circle has radius 3 and its centre sits 3 units off the anchor, at right
                // angles to the line, so its edge touches the line at the anchor.
                if (rearrangement.value)
                    {
                    Point2f pCenter = getAnchorPoint();
                    double angle1 = geometry.angle - PI / 2;
                    float displaceX = pCenter.x + (float) Math.cos(angle1) * 3;
                    float displaceY = pCenter.y - (float) Math.sin(angle1) * 3;
                    g2.draw(new Ellipse2D.Float(displaceX - 3, displaceY - 3, 6, 6));
                    }
                }
            }

        // Without a text colour neither the pluses nor the labels are drawn.
        if (textColor.color != null)
            {
            g2.setColor(textColor.color);

            if (dashed.value)
                {
                g2.setFont(font.value);
                // The "+" glyph is drawn at the origin into a RecordingGraphics only to measure
                // its bounds, which are used to centre each plus.
                RecordingGraphics recorder = new RecordingGraphics();
                recorder.setFont(g2.getFont());
                recorder.drawString("+", 0, 0);
                Rectangle2D plusBounds = recorder.getBounds();

                // Pairs are (i−1, i), so a list with zero or one entries draws nothing; every
                // entry must be a DrawableAtom or the cast fails.
                for (int i = 1; i < plusMarkers.size(); i++)
                    {
                    DrawableAtom dStart = (DrawableAtom) plusMarkers.get(i - 1);
                    DrawableAtom dEnd = (DrawableAtom) plusMarkers.get(i);
                    DrawableMolecule mStart = dStart.getFragment();
                    DrawableMolecule mEnd = dEnd.getFragment();

                    // An atom with no fragment skips only the pair it belongs to; the remaining
                    // pairs are still drawn.
                    if (mStart != null && mEnd != null)
                        {

                        Point2f aStart = mStart.centerPoint(true);
                        Point2f aEnd = mEnd.centerPoint(true);
                        Rectangle2D bStart = mStart.getBounds();
                        Rectangle2D bEnd = mEnd.getBounds();

                        float tempRdXStart;
                        float rdXStart;

                        // When the x ranges overlap, the midpoint of the two centres is used;
                        // otherwise the gap between the facing edges. Example: start box 0–10 and
                        // end box 30–40 with the start on the left give 10 and 30, and the plus
                        // lands at x = 20.
                        if ((GeometryUtils.inRangeInclusive(bStart.getMinX(), bEnd.getMinX(), bEnd.getMaxX()) || GeometryUtils.inRangeInclusive(bEnd.getMinX(), bStart.getMinX(), bStart.getMaxX())))
                            {
                            rdXStart = (aStart.x + aEnd.x) / 2f;
                            tempRdXStart = rdXStart;
                            }
                        else if (aStart.x > aEnd.x)
                            {
                            tempRdXStart = (float) bEnd.getMaxX();
                            rdXStart = (float) bStart.getMinX();
                            }
                        else
                            {
                            tempRdXStart = (float) bStart.getMaxX();
                            rdXStart = (float) bEnd.getMinX();
                            }

                        float tempRdYStart;
                        float rdYStart;

                        // Same rule on y: overlapping ranges use the centre midpoint, separated
                        // ones use the gap between the facing edges.
                        if ((GeometryUtils.inRangeInclusive(bStart.getMinY(), bEnd.getMinY(), bEnd.getMaxY()) || GeometryUtils.inRangeInclusive(bEnd.getMinY(), bStart.getMinY(), bStart.getMaxY())))
                            {
                            rdYStart = (aStart.y + aEnd.y) / 2f;
                            tempRdYStart = rdYStart;
                            }
                        else if (aStart.y > aEnd.y)
                            {
                            tempRdYStart = (float) bEnd.getMaxY();
                            rdYStart = (float) bStart.getMinY();
                            }
                        else
                            {
                            tempRdYStart = (float) bStart.getMaxY();
                            rdYStart = (float) bEnd.getMinY();
                            }

                        // Subtracting minX and half the width centres the glyph horizontally; the
                        // y term moves the glyph's box so its middle sits on the computed point.
                        float plusX = (tempRdXStart + rdXStart) / 2.0f - (float) plusBounds.getMinX() - (float) plusBounds.getWidth() / 2;
                        float plusY = (tempRdYStart + rdYStart) / 2.0f + (float) (plusBounds.getHeight() / 2 - plusBounds.getMaxY());
                        g2.drawString("+", plusX, plusY);
                        }
                    }

                for (int i = 1; i < plusMarkersBack.size(); i++)
                    {
                    // Same pairwise placement as the first chain, on the second list.
                    DrawableAtom dStart = (DrawableAtom) plusMarkersBack.get(i - 1);
                    DrawableAtom dEnd = (DrawableAtom) plusMarkersBack.get(i);
                    DrawableMolecule mStart = dStart.getFragment();
                    DrawableMolecule mEnd = dEnd.getFragment();

                    if (mStart != null && mEnd != null)
                        {

                        Point2f aStart = mStart.centerPoint(true);
                        Point2f aEnd = mEnd.centerPoint(true);
                        Rectangle2D bStart = mStart.getBounds();
                        Rectangle2D bEnd = mEnd.getBounds();

                        float tempRdXStart;
                        float rdXStart;

                        if ((GeometryUtils.inRangeInclusive(bStart.getMinX(), bEnd.getMinX(), bEnd.getMaxX()) || GeometryUtils.inRangeInclusive(bEnd.getMinX(), bStart.getMinX(), bStart.getMaxX())))
                            {
                            rdXStart = (aStart.x + aEnd.x) / 2f;
                            tempRdXStart = rdXStart;
                            }
                        else if (aStart.x > aEnd.x)
                            {
                            tempRdXStart = (float) bEnd.getMaxX();
                            rdXStart = (float) bStart.getMinX();
                            }
                        else
                            {
                            tempRdXStart = (float) bStart.getMaxX();
                            rdXStart = (float) bEnd.getMinX();
                            }

                        float tempRdYStart;
                        float rdYStart;

                        if ((GeometryUtils.inRangeInclusive(bStart.getMinY(), bEnd.getMinY(), bEnd.getMaxY()) || GeometryUtils.inRangeInclusive(bEnd.getMinY(), bStart.getMinY(), bStart.getMaxY())))
                            {
                            rdYStart = (aStart.y + aEnd.y) / 2f;
                            tempRdYStart = rdYStart;
                            }
                        else if (aStart.y > aEnd.y)
                            {
                            tempRdYStart = (float) bEnd.getMaxY();
                            rdYStart = (float) bStart.getMinY();
                            }
                        else
                            {
                            tempRdYStart = (float) bStart.getMaxY();
                            rdYStart = (float) bEnd.getMinY();
                            }

                        g2.drawString("+", (tempRdXStart + rdXStart) / 2.0f - (float) plusBounds.getMinX() - (float) plusBounds.getWidth() / 2, (tempRdYStart + rdYStart) / 2.0f + (float) (plusBounds.getHeight() / 2 - plusBounds.getMaxY()));
                        }
                    }
                }

            // When the line points left (cos < 0), labels are anchored at the end and turned by PI
            // so the text is not upside down. Example: angle PI gives a text angle of −PI + PI =
            // 0, upright.
            boolean flipLabels = cos(geometry.angle) < 0;
            Point2f anchor = (flipLabels ? end : start);
            // The head at the anchored end pushes the label start past it along the text
            // direction.
            ArrowShape head = (flipLabels ? headEnd : headStart);
            double angle = -geometry.angle + (flipLabels ? PI : 0);

            if (editorPane != null)
                {
                String content = editorPane.getText();

                // An empty label is skipped entirely, including its recorded bounding box.
                if (content.length() > 0)
                    {
                    float textHeight = measureText(content, true);
                    // The pane is as wide as the line minus both head lengths, rounded, and as
                    // tall as the measured text, rounded up.
                    editorPane.setBounds(0, 0, round(geometry.length - ((headStart == null) ? 0 : headStart.getLength()) - ((headEnd == null) ? 0 : headEnd.getLength())), (int) ceil(textHeight));
                    g2.setFont(font.value);
                    AffineTransform oldT = g2.getTransform();
                    // The origin moves up by the text height, half the stroke, half the
                    // double-line gap when one is on, and 5 more when a cross or slash marker is
                    // shown.
                    g2.translate(anchor.x + ((head == null) ? 0 : head.getLength() * cos(angle)), anchor.y + ((head == null) ? 0 : head.getLength() * sin(angle)) - textHeight - strokeWidth.value / 2 - ((doubleLineFlag.value) ? lineWidth.value / 2 : 0) - ((crossOut.value || slashOut.value) ? 5 : 0));
                    // Rotating about (0, textHeight), the text box's bottom-left corner on the
                    // line, keeps the label resting on the line at any angle.
                    g2.rotate(angle, 0, textHeight);
                    Shape oldClip = null;

                    // The clip is set only for a SnappingGraphics2D that wraps a CanvasGraphics,
                    // and is put back afterwards.
                    if ((g2 instanceof SnappingGraphics2D) && (((SnappingGraphics2D) g2).getDelegate()) instanceof CanvasGraphics)
                        {
                        oldClip = g2.getClip();
                        g2.setClip(new Rectangle2D.Float(0, 0, geometry.length, textHeight));
                        }

                    editorPane.paint(g2);

                    if (oldClip != null)
                        {
                        g2.setClip(oldClip);
                        }

                    if (g2 instanceof RecordingGraphics) // record the label's bounding box
                        {
                        g2.draw(new Rectangle2D.Float(0, 0, geometry.length, textHeight));
                        }

                    // Restoring the transform keeps the rotation and translation from leaking into
                    // later drawing.
                    g2.setTransform(oldT);
                    }
                }

            if ((secondaryEditorPane != null || (flipLabels && editorPane != null)))
                {
                // The lower label is built like the upper one but placed below the line.
                String content = secondaryEditorPane.getText();

                if (content.length() > 0)
                    {
                    float textHeight = measureText(content, false);
                    secondaryEditorPane.setBounds(0, 0, round(geometry.length - ((headStart == null) ? 0 : headStart.getLength()) - ((headEnd == null) ? 0 : headEnd.getLength())), (int) ceil(textHeight));
                    g2.setFont(font.value);
                    FontMetrics fm = g2.getFontMetrics(font.value);
                    // Height minus ascent is the descent plus leading, used as the gap between the
                    // line and the lower label.
                    int lineSpace = fm.getHeight() - fm.getAscent();
                    AffineTransform oldT = g2.getTransform();
                    // Offsets mirror the upper label but go downward, and the marker gap is 2 and
                    // also counts the rearrangement circle.
                    g2.translate(anchor.x + ((head == null) ? 0 : head.getLength() * cos(angle)), anchor.y + ((head == null) ? 0 : head.getLength() * sin(angle)) + lineSpace + strokeWidth.value / 2 + ((doubleLineFlag.value) ? lineWidth.value / 2 : 0) + ((crossOut.value || slashOut.value || rearrangement.value) ? 2 : 0));
                    // Rotation is about (0, −lineSpace), the top-left corner of the lower label,
                    // which sits just under the line.
                    g2.rotate(angle, 0, -lineSpace);
                    Shape oldClip = null;

                    if ((g2 instanceof SnappingGraphics2D) && (((SnappingGraphics2D) g2).getDelegate()) instanceof CanvasGraphics)
                        {
                        oldClip = g2.getClip();
                        g2.setClip(new Rectangle2D.Float(0, 0, geometry.length, textHeight));
                        }

                    secondaryEditorPane.paint(g2);

                    if (oldClip != null)
                        {
                        g2.setClip(oldClip);
                        }

                    if (g2 instanceof RecordingGraphics) // record the label's bounding box
                        {
                        g2.draw(new Rectangle2D.Float(0, 0, geometry.length, textHeight));
                        }

                    g2.setTransform(oldT);
                    }
                }
            }
        }

    private float measureText(String text, boolean topLayer)
        {
        // Splits on \n, \r\n or a bare \r, so every line ending is counted once.
        String[] lines = text.split("\n|\r\n?");
        Font font = this.font.value;
        // Metrics come from the default toolkit and not from the Graphics2D being painted, so the
        // height does not depend on its transform.
        FontMetrics fm = Toolkit.getDefaultToolkit().getFontMetrics(font);

        int size = lines.length * fm.getHeight();
        // extra descent per line while raised or lowered text is active
        TextStyleController port = topLayer ? startPort : endPort;
        int numLines = lines.length;

        for (int i = 0; i < numLines; i++)
            {
            // The test does not depend on i, so either every line gets the extra descent or none
            // does. Example: 3 lines of height 16 with descent 4 and superscript on give 48 + 12 =
            // 60.
            if (port.getSuperscriptState().isActive(true) || port.getSubscriptState().isActive(true))
                {
                size += fm.getMaxDescent();
                }
            }

        return size;
        }

    public final Shape getHandleOrdinals()
        {
        // A straight segment is returned when there is no arc or when the double line is on;
        // otherwise an open arc.
        if ((arcAngle.value == 0) || doubleLineFlag.value)
            {
            float startX = start.x;
            float startY = start.y;
            float endX = end.x;
            float endY = end.y;

            // Non-chevron heads cover the line end, so the line is shortened by the head length.
            // The same half-length cap and 0.8 indent factor as in the head drawing apply.
            if (headStart != null && !headStart.isChevroned())
                {
                // Each non-chevron head shortens its end of the segment; chevron heads leave the
                // line reaching the tip.
                float displace = headStart.getLength();

                if (geometry.length < displace * 2)
                    {
                    displace = geometry.length / 2;
                    }
                
                if(headStart.isIndented())
                    displace *= 0.8f;
                        
                // Stepping forward along the line adds cos on x and subtracts sin on y, matching
                // the screen-y sign used throughout.
                startX += displace * Math.cos(geometry.angle);
                startY += -displace * Math.sin(geometry.angle);
                }

            if (headEnd != null && !headEnd.isChevroned())
                {
                float displace = headEnd.getLength();

                if (geometry.length < displace * 2)
                    {
                    displace = geometry.length / 2;
                    }
                
                if(headEnd.isIndented())
                    displace *= 0.8f;

                // The end moves backward, so the signs here are the reverse of those at the start.
                endX -= displace * Math.cos(geometry.angle);
                endY += displace * Math.sin(geometry.angle);
                }

            return new Line2D.Float(startX, startY, endX, endY);
            }
        else
            {
            // Same radius as getArcCenter; sx and sy are the top-left corner of the circle's
            // bounding square.
            double radius = (geometry.length / 2.0f) / sin(arcAngle.value / 2);
            Point2f a = getArcCenter();
            float sx = (float) (a.x - radius);
            float sy = (float) (a.y - radius);
            float sa = (float) GeometryUtils.directionAngle(a, start, 0, false);
            float ea = (float) GeometryUtils.directionAngle(a, end, 0, false);

            // Arc2D takes degrees; when flipped the sweep starts at the end's angle, otherwise at
            // the start's, and in both cases it sweeps arcAngle.
            if (flipFlag.value)
                {
                return new Arc2D.Float(sx, sy, (float) (radius * 2), (float) (radius * 2), (float) Math.toDegrees(ea), (float) Math.toDegrees(arcAngle.value), Arc2D.OPEN);
                }
            else
                {
                return new Arc2D.Float(sx, sy, (float) (radius * 2), (float) (radius * 2), (float) Math.toDegrees(sa), (float) Math.toDegrees(arcAngle.value), Arc2D.OPEN);
                }
            }
        }

    @Override
    public final void drawLabels(Graphics2D g2)
        {
        // After the inherited labels, a midpoint handle is drawn while a handle is active and no
        // double line is shown, marked when the active handle is MIDPOINT.
        super.drawLabels(g2);

        if ((activeHandle != null) && !doubleLineFlag.value)
            {
            renderer.drawAtom(g2, Handle.TOP, getAnchorPoint(), activeHandle == Handle.MIDPOINT, selected2, -geometry.angle);
            }
        }

    /** The line's measured bounds; heads read its length from here. */
    public final SelectionBounds getBondStyle()
        {
        // Returns the geometry object itself, so anything done through it affects this arrow.
        return geometry;
        }

    public final Point2f getStartPoint()
        {
        // A new point is returned each time so callers cannot move the live start point.
        return new Point2f(start);
        }

    public final Point2f getEndPoint()
        {
        return new Point2f(end);
        }

    /**
     * The midpoint the arrow had when its points were last saved, from the saved arc and flip.
     */
    public final Point2f getPreviousMidpoint()
        {
        // Arc and flip are swapped in temporarily, the anchor is computed, and both are restored;
        // the current start and end are still used.
        float arc = arcAngle.value;
        boolean flip = flipFlag.value;
        arcAngle.value = savedArc;
        flipFlag.value = savedFlip;
        Point2f previous = getAnchorPoint();
        arcAngle.value = arc;
        flipFlag.value = flip;
        return previous;
        }

    public final Point2f getMidpoint()
        {
        return getAnchorPoint();
        }

    public final Point2f getAnchorPoint()
        {
        // geometry is updated first so its centre and length reflect the current points.
        geometry.update();

        if (arcAngle.value == 0)
            {
            return new Point2f(geometry.centerX, geometry.centerY);
            }
        else
            {
            Point2f a = getArcCenter();
            // On an arc the midpoint lies half the sweep round the circle from the start's angle,
            // or from the end's when flipped.
            float theta = (float) GeometryUtils.directionAngle(a, (flipFlag.value) ? end : start, 0, false) + arcAngle.value / 2;
            float radius = a.distance(start);
            return new Point2f(a.x + (float) Math.cos(theta) * radius, a.y - (float) Math.sin(theta) * radius);
            }
        }

    public final Point2f getArcCenter()
        {
        // Each caller in this class reaches this only when arcAngle is non-zero; at zero the sine
        // below is 0 and the radius divides by zero.
        double angle = GeometryUtils.directionAngle(start, end, PI / 2, false);
        // The radius comes from the half chord over the sine of half the sweep. Example: length 100
        // and an arc of PI/2 give 50 / sin(PI/4), about 70.7.
        double radius = (geometry.length / 2.0f) / sin(arcAngle.value / 2);
        // r·sin(PI/2 − half sweep) = r·cos(half sweep) is the distance from the chord midpoint to
        // the centre. Example: 70.7·cos(PI/4) gives about 50.
        double linePartX = radius * sin(PI / 2 - arcAngle.value / 2);
        float originX;
        float originY;

        // The flip flag puts the centre on the other side of the chord.
        if (flipFlag.value)
            {
            originX = (float) (geometry.centerX - (cos(angle) * linePartX));
            originY = (float) (geometry.centerY + (sin(angle) * linePartX));
            }
        else
            {
            originX = (float) (geometry.centerX + (cos(angle) * linePartX));
            originY = (float) (geometry.centerY - (sin(angle) * linePartX));
            }

        return new Point2f(originX, originY);
        }
    
    @Override
    public final DrawableShape duplicate()
        {
        // The copy starts from fresh copies of both end points.
        ArrowLine dup = new ArrowLine(new Point2f(start), new Point2f(end));
        super.addChild(dup);

        // The heads are duplicated, not shared, so changing one arrow's head does not change the
        // copy's.
        if (headStart != null)
            {
            dup.headStart = (ArrowShape) headStart.duplicate();
            }

        if (headEnd != null)
            {
            dup.headEnd = (ArrowShape) headEnd.duplicate();
            }

        // When the source has labels, the copy gets new panes from initLabels, and then the text,
        // style string and alignment are copied for both the upper and lower labels.
        if (editorPane != null)
            {
            dup.initLabels();
            TextStyleCodec ec1 = new TextStyleCodec(editorPane);
            dup.editorPane.setText(editorPane.getText());
            TextStyleCodec ec = new TextStyleCodec(dup.editorPane);
            // Only the style string is passed to setStyles; every other argument is null.
            ec.setStyles(ec1.getStyleString(), null, null, null, null, null, null, null);
            ec.setAlignment(ec1.getAlignment());
            
            TextStyleCodec es2 = new TextStyleCodec(secondaryEditorPane);
            dup.secondaryEditorPane.setText(secondaryEditorPane.getText());
            TextStyleCodec es = new TextStyleCodec(dup.secondaryEditorPane);
            es.setStyles(es2.getStyleString(), null, null, null, null, null, null, null);
            es.setAlignment(es2.getAlignment());
            }

        return dup;
        }

    @Override
    public final String getName()
        {
        return "Line";
        }

    public final float getArcAngle()
        {
        return arcAngle.value;
        }

    public final void setArcAngle(float arcAngle)
        {
        this.arcAngle.value = arcAngle;
        }

    public final void setArcToPoint(Point2f p)
        {
        // When circumcenter gives null, the arc is cleared and the flip flag is left as it was.
        Point2f a = GeometryUtils.circumcenter(start, end, p);

        if (a == null)
            {
            arcAngle.value = 0;
            return;
            }

        float sa = (float) GeometryUtils.directionAngle(a, start, 0, false);
        float ea = (float) GeometryUtils.directionAngle(a, end, 0, false);
        float pa = (float) GeometryUtils.directionAngle(a, p, 0, false);

        // pa and ea are advanced by full turns until they are not below sa, so every angle is
        // measured counterclockwise from the start.
        while (pa < sa)
            {
            pa += PI * 2;
            }

        while (ea < sa)
            {
            ea += PI * 2;
            }

        // If the end comes before p going counterclockwise from the start, p lies on the other
        // arc, so the arc is flipped. Example: sa = 0, ea = PI/2, pa = PI gives flip and a sweep
        // of −PI/2 + 2PI = 3PI/2.
        flipFlag.value = (ea < pa) ? true : false;
        float arcAngle = (flipFlag.value) ? sa - ea : ea - sa;

        while (arcAngle < 0)
            {
            arcAngle += PI * 2;
            }

        // After the loop the sweep is in [0, 2PI); the modulo maps exactly 2PI to 0.
        this.arcAngle.value = (float) (arcAngle % (PI * 2));

        // Sweeps under 20° or over 340° snap back to a straight line.
        if ((this.arcAngle.value < toRadians(20)) || (this.arcAngle.value > toRadians(340)))
            {
            this.arcAngle.value = 0;
            }
        }

    public final boolean initLabels()
        {
        // Labels are created only once; if either pane already exists, nothing changes and false
        // is returned.
        if (editorPane != null || secondaryEditorPane != null)
            {
            return false;
            }
        else
            {
            // Each pane gets its own StyleContext and document; only the upper one's context is
            // kept in the styleContext field.
            styleContext = new StyleContext();
            final DefaultStyledDocument doc = new DefaultStyledDocument(styleContext);
            editorPane = new JTextPane(doc);
            // The upper pane uses DefaultFocusListener and the lower one ExtendedFocusListener.
            editorPane.addFocusListener(new DefaultFocusListener(this));
            editorPane.setFont(font.value);
            editorPane.setText("");
            editorPane.setBorder(new EmptyBorder(0, 0, 0, 0));
            editorPane.setCursor(new Cursor(Cursor.TEXT_CURSOR));
            // No background, not opaque and no border, so the label paints only its text over the
            // drawing.
            editorPane.setBackground(null);
            editorPane.setOpaque(false);
            editorPane.setForeground(Color.BLACK);

            // The style controllers that measureText reads are created only when a display is
            // available.
            if (!GraphicsEnvironment.isHeadless())
                {
                startPort = new TextStyleController(editorPane, AppContext.current());
                startPort.fromModel(AppContext.current().getSettings().getStyleModel());
                }

            StyleContext secondaryStyleContext = new StyleContext();
            final DefaultStyledDocument secondaryDoc = new DefaultStyledDocument(secondaryStyleContext);
            secondaryEditorPane = new JTextPane(secondaryDoc);
            secondaryEditorPane.addFocusListener(new ExtendedFocusListener(this));
            secondaryEditorPane.setFont(font.value);
            secondaryEditorPane.setText("");
            secondaryEditorPane.setBorder(new EmptyBorder(0, 0, 0, 0));
            secondaryEditorPane.setCursor(new Cursor(Cursor.TEXT_CURSOR));
            secondaryEditorPane.setBackground(null);
            secondaryEditorPane.setOpaque(false);
            secondaryEditorPane.setForeground(Color.BLACK);

            if (!GraphicsEnvironment.isHeadless())
                {
                endPort = new TextStyleController(secondaryEditorPane, AppContext.current());
                endPort.fromModel(AppContext.current().getSettings().getStyleModel());
                }

            return true;
            }
        }

    @Override
    public final void refreshPoints()
        {
        // After the inherited refresh, the current arc and flip are saved as the reference for
        // getPreviousMidpoint.
        super.refreshPoints();
        savedArc = arcAngle.value;
        savedFlip = flipFlag.value;
        }

    public final float getSavedArc()
        {
        return savedArc;
        }

    public final boolean getSavedFlip()
        {
        return savedFlip;
        }

    @Override
    public final ArrowShape getSavedState()
        {
        // The saved state is the start head; setSavedState below replaces it.
        return headStart;
        }

    @Override
    public final void setSavedState(ArrowShape arrowhead)
        {
        headStart = arrowhead;
        }

    @Override
    public final ArrowShape getCurrentState()
        {
        // The current state is the end head; setCurrentState below replaces it.
        return headEnd;
        }

    @Override
    public final void setCurrentState(ArrowShape arrowhead)
        {
        headEnd = arrowhead;
        }

    public final boolean isDoubleLine()
        {
        return doubleLineFlag.value;
        }

    public final void setDoubleLine(boolean on)
        {
        doubleLineFlag.value = on;
        }

    public final void setLineWidth(float width)
        {
        lineWidth.value = width;
        }

    public final boolean isCrossOut()
        {
        return crossOut.value;
        }

    public final void setCrossOut(boolean on)
        {
        crossOut.value = on;
        }

    public final boolean isSlashOut()
        {
        return slashOut.value;
        }

    public final void setSlashOut(boolean on)
        {
        slashOut.value = on;
        }
        
     public final boolean isRearrangement()
        {
        return rearrangement.value;
        }
     
    public final void setRearrangement(boolean on)
        {
        rearrangement.value = on;
        }    

    public final ArrayList getPlusMarkers()
        {
        // Returns the live list, not a copy, so adding to it changes which pluses are drawn.
        return plusMarkers;
        }

    public final ArrayList getPlusMarkersBack()
        {
        // Also the live list, for the second plus chain.
        return plusMarkersBack;
        }

    public final int getOrder()
        {
        return order;
        }

    /** Which label was focused last: 1 for the one above the arrow, 2 for the one below. */
    public final int getEditMode()
        {
        return order;
        }

    public final TextContent getPrimaryText()
        {
        // A new TextContent is made on each call from the upper pane as it is at that moment.
        return new TextContent(editorPane);
        }

    public final TextContent getSecondaryText()
        {
        // Same for the lower pane.
        return new TextContent(secondaryEditorPane);
        }

    public final float getShortenA()
        {
        return shortenA.value;
        }

    public final float getShortenB()
        {
        return shortenB.value;
        }
    
    /** The text pane of the label above the arrow; null until the labels are made. */
    public final JTextPane getStartLabel()
        {
        return editorPane;
        }

    /** The text pane of the label below the arrow; null until the labels are made. */
    public final JTextPane getEndLabel()
        {
        return secondaryEditorPane;
        }

    /** Draws the line dashed; the flag named dashed here is the automatic pluses'. */
    public final void setDashed(boolean on)
        {
        hashedLines.value = on;
        }

    /** Applies the current style settings to the line. */
    public final void init()
        {
        attach();
        }

    public final void initGeometry()
        {
        // Does the same single attach call as init and refresh.
        attach();
        }

    public final void refresh()
        {
        attach();
        }

    public final boolean isDashed()
        {
        return dashed.value;
        }

    public final boolean isFlip()
        {
        return flipFlag.value;
        }
   
    public final void setFlip(boolean flip)
        {
        flipFlag.value = flip;
        }
    
     public final boolean isWavy()
        {
        return wavy.value;
        }
     
    public final void setWavy(boolean on)
        {
        // Wavy overrides zigzag when both are on, since drawHighlight checks wavy first.
        wavy.value = on;
        } 
    
     public final void setZigzag(boolean on)
        {
        // Has no visible effect while wavy is also on.
        zigzag.value = on;
        }  
     
    public final void setWavyLength(float length)
        {
        // The same value is used for both arguments of the ribbon stroke.
        wavyLength.value = length;
        } 
    
    @Override
    public final ArrayList getPathPoints()
        {
        // Returns the inherited points list itself.
        return points;
        }
    }
