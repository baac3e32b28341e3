/*
 * Holds the common state and editing behaviour of canvas objects that are framed by two corner
 * points, start and end, or by a subclass's own path points when getPathPoints returns non-null.
 * The static factory maps each object type to a concrete shape, and the constructor registers both
 * corners in points and gathers the style settings into properties. Editing runs through handles:
 * getHandles builds point and handle pairs, selectHandle stores the nearest one in activeHandle
 * (plus pointIndex for curve and path points), and moveBy then either moves the whole shape or
 * resizes the sides that handle controls. Painting draws the body and highlight inside a rotation
 * about the geometry's center, then draws the handle markers without that rotation.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JEditorPane;
import javax.swing.JTextPane;
import javax.swing.text.StyleContext;
import javax.vecmath.Point2f;
import javax.vecmath.Point3f;

/**
 * Subclasses supply getPathPoints and duplicate; drawBody and drawHighlight are called here but
 * defined elsewhere.
 */
public abstract class DrawableShape extends CategorizedCommand implements Drawable
{
    /**
     * Shared by every shape; drawLabels uses it to draw one marker per handle.
     */
    protected static final AtomShapes renderer = new AtomShapes();
    protected final BooleanOption shadow = new BooleanOption(false, "shadow", "sh3");
    protected final BooleanOption hashedLines = new BooleanOption(false, "shapes_hashed_lines", "sh4");
    protected final BooleanOption gradient = new BooleanOption(false, "gradient", "sh5");
    protected final BooleanOption filled = AppSettings.shapesAddInFrontOfAtoms.copy();
    protected final BooleanOption snap = AppSettings.shapesDrawBorder.copy();
    protected final BooleanOption locked = AppSettings.shapesPaintFill.copy();
    protected final ColorProperty fillColor = AppSettings.colorOther.copy();
    protected final ColorProperty borderColor = AppSettings.colorFill.copy();
    protected final ColorProperty textColor = AppSettings.colorText.copy();
    protected final ColorProperty highlightColor = AppSettings.colorPlots.copy();
    protected final ColorProperty shadowColor = AppSettings.colorShadow.copy();
    /** The two ends of the highlight gradient drawn along an editable shape. */
    protected static final Color gradientStart = HIGHLIGHT_COLOR, gradientEnd = HIGHLIGHT_CLEAR_COLOR;
    protected final FontSetting font = new FontSetting(AppSettings.displayFont.value, "display_font", "sh12");
    /**
     * Null means no handle state, so drawLabels draws nothing; OVER means the pointer is on the
     * shape but on no handle, which makes moveBy translate the whole shape.
     */
    protected Handle activeHandle = null;
    /**
     * Set once by the constructor; it selects the branches in getHandles, distanceTo,
     * selectHandle, moveBy and drawLabels.
     */
    private ObjectType shapeType;
    protected final FloatSetting radius = AppSettings.shadowTranslation.copy();
    protected final FloatSetting size = AppSettings.shadowAngle.copy();
    protected final FloatSetting alpha = AppSettings.shadowOpacity.copy();
    protected final FloatSetting strokeWidth = AppSettings.shapeStrokeWidth.copy();
    protected final FloatSetting dashOff = AppSettings.shapesHashSpacing.copy();
    protected final FloatSetting dashOn = AppSettings.shapesHashWidth.copy();
    protected final FloatSetting dashPhase = AppSettings.shapesHashOffset.copy();
    protected final FloatSetting rotation = new FloatSetting(0, "rotation", "sh22");
    /**
     * The two corners are edited in place by moveBy, rotateBy and the setters, so holders of these
     * objects see every change.
     */
    protected final SnapshotPoint2f start = new SnapshotPoint2f();
    protected final SnapshotPoint2f end = new SnapshotPoint2f();
    protected JTextPane editorPane;
    protected JTextPane secondaryEditorPane;
    protected TextStyleController startPort;
    protected TextStyleController endPort;
    protected StyleContext styleContext;
    protected UndoRedoListener style;
    /**
     * Holds start at index 0 and end at index 1; moveBy and refreshPoints use it whenever
     * getPathPoints returns null.
     */
    protected final ArrayList points = new ArrayList(2);
    /**
     * Stays -1 until selectHandle picks an OTHER handle, then indexes the Bezier control points or
     * the Polyline vertices.
     */
    private int pointIndex = -1;
    /**
     * Recomputed on demand through compute(); its center is the pivot for rotation and the box for
     * hit tests.
     */
    protected final SelectionBounds geometry;
    /**
     * Passed to the handle renderer for every marker in drawLabels.
     */
    protected boolean selected2;
    /**
     * Written by setHidden and read by isExpanded.
     */
    private boolean expanded;
    /**
     * Written by setFlagged and read by isActive.
     */
    protected boolean editable;
    /**
     * Filled once by the constructor and handed out by getChildren.
     */
    protected final ArrayList properties = new ArrayList();
    /**
     * Handed out by getBonds.
     */
    private ArrayList relatedShapes = new ArrayList();
    
    
    /**
     * LINE, REACTION and ARC all yield an ArrowLine; PATH, GROUP and BEZIER ignore both points,
     * and LABEL uses only the start point. A null type throws from the enum switch.
     */
    public static DrawableShape create(Point2f startPoint, Point2f endPoint, ObjectType type)
    {
	switch (type)
	{
	case LINE:
	case REACTION:
	case ARC:
	    return new ArrowLine(startPoint, endPoint);
	case IMAGE:
	    return new ImageShape(startPoint, endPoint);
	case RECTANGLE:
	    return new RectangleShape(startPoint, endPoint);
	case OVAL:
	    return new OvalShape(startPoint, endPoint);
	case PATH:
	    return new Polyline();
	case HTML_AREA:
	    return new HtmlArea(startPoint, endPoint);
	case TEXT_AREA:
	    return new TextArea(startPoint, endPoint);
	case LABEL:
	    return new LabelShape(startPoint);
	case PDF:
	    return new PdfObject(startPoint, endPoint);
	case SVG:
	    return new SvgObject(startPoint, endPoint);
	case TLC:
	    return new TlcPlate(startPoint, endPoint);
	case RULER:
	    return new RulerLine(startPoint, endPoint);
	case SPECTRUM:
	    return new SpectrumPlot(startPoint, endPoint);
        case GROUP:
            return new AtomGroup();
        case BEZIER:
            return new BezierCurve();
	case CLIPART:
	    return new ClipartGraphic(startPoint, endPoint);
	case BRACKET:
	    return new Bracket(startPoint, endPoint);
	case MULTIPLET:
	    return new MultipletShape(startPoint, endPoint);
	}
	// Any type without a case reaches here, prints a message to standard error and returns null,
	// so callers must check the result.
	System.err.println(type.name() + " is not handled in DrawableShape.create()");
	return null;
    }
    
    /**
     * A null start or end leaves that corner as it was built, so a shape can be created first and
     * placed later.
     */
    public DrawableShape(Point2f start, Point2f end, ObjectType shapeType)
    {
	if (start != null) this.start.set(start);
	if (end != null) this.end.set(end);
	// Start must be added before end, since getHandles and the handle logic treat index 0 as the
	// start.
	points.add(this.start);
	points.add(this.end);
	this.shapeType = shapeType;
	geometry = new SelectionBounds(this);
	// The order here is the order getChildren reports the settings in.
	properties.add(radius);
	properties.add(size);
	properties.add(alpha);
	properties.add(strokeWidth);
	properties.add(dashOff);
	properties.add(dashOn);
	properties.add(dashPhase);
	properties.add(font);
	properties.add(fillColor);
	properties.add(borderColor);
	properties.add(textColor);
	properties.add(highlightColor);
	properties.add(shadow);
	properties.add(hashedLines);
	properties.add(gradient);
	properties.add(filled);
	properties.add(rotation);
	properties.add(snap);
	properties.add(locked);
	properties.add(shadowColor);
    }

    
    @Override
    public final void setProperty(String name, String value)
    {
	
    }
    
    
    /**
     * Returns the live list, so changes made through it change the shape.
     */
    public ArrayList getPoints()
    {
	return points;
    }
    
    
    /**
     * With path points, BEZIER keeps only the even indexes 0, 2, 4, PATH keeps every point, both
     * tagged OTHER, and any other path shape gets START on point 0 and END on point 1. These pairs
     * hold the path's own point objects.
     */
    public ArrayList getHandles()
    {
	ArrayList pp, handles;
	if ((pp = getPathPoints()) != null)
	{
	    handles = new ArrayList(pp.size());
	    if (shapeType == ObjectType.BEZIER || shapeType == ObjectType.PATH) 
	    {
		for (int i = 0; i < pp.size(); i++)
		{
		    if (shapeType != ObjectType.BEZIER || i % 2 == 0)
			handles.add(new Pair((Point2f) pp.get(i), Handle.OTHER));
		}
		return handles;
	    }
	    handles.add(new Pair((Point2f) pp.get(0), Handle.START));
	    handles.add(new Pair((Point2f) pp.get(1), Handle.END));
	    return handles;
	}
	// Box shapes get eight handles clockwise from start; for start (0,0) and end (10,20), TOP sits
	// at (5,0) and RIGHT at (10,10). The handles are new points, so rotating them never moves the
	// corners.
	handles = new ArrayList(8);
	float width = end.x - start.x;
	float height = end.y - start.y;
	handles.add(new Pair(new Point2f(start.x, start.y), Handle.TOP_LEFT));
        handles.add(new Pair(new Point2f(start.x + width / 2, start.y), Handle.TOP));  
        handles.add(new Pair(new Point2f(start.x + width, start.y), Handle.TOP_RIGHT));
        handles.add(new Pair(new Point2f(start.x + width, start.y + height / 2), Handle.RIGHT));    
        handles.add(new Pair(new Point2f(start.x + width, start.y + height), Handle.BOTTOM_RIGHT)); 
        handles.add(new Pair(new Point2f(start.x + width / 2, start.y + height), Handle.BOTTOM));
        handles.add(new Pair(new Point2f(start.x, start.y + height), Handle.BOTTOM_LEFT));      
        handles.add(new Pair(new Point2f(start.x, start.y + height / 2), Handle.LEFT));
	
	// The angle is passed directly to Math.cos and Math.sin, which take radians, like
	// Graphics2D.rotate in applyRotation; subtracting the rotation and negating the y term place
	// each handle where the rotated drawing shows it.
	if (rotation.value != 0)
	{
	    // rotate the handles around the shape's center
	    Point2f position = GeometryUtils.toPoint2f(getPosition());
	    for (Iterator iter = handles.iterator(); iter.hasNext(); )
	    {
		Pair entry = (Pair) iter.next();
		Point2f point = (Point2f) entry.getFirst();
		double degrees = GeometryUtils.directionAngle(position, point, 0d, false);
		degrees -= this.rotation.value;
		double radius = position.distance(point);
		point.x = position.x + (float) (Math.cos(degrees) * radius);
		point.y = position.y - (float) (Math.sin(degrees) * radius); 
	    }
	    return handles;
	}
	
	return handles;
    }


    /**
     * A box shape cannot rotate its corners, so its center is carried around the pivot by
     * translating both corners and the turn itself goes into rotation; with a null center the
     * radius is zero and only rotation changes.
     */
    public final void rotateBy(double degrees, Point2f center)
    {
	ArrayList pp;
	if ((pp = getPathPoints()) == null)
	{
	    Point2f position = GeometryUtils.toPoint2f(getPosition());
	    if (center == null) center = new Point2f(position); 
	    double degrees2 = GeometryUtils.directionAngle(center, position, 0, false);
	    degrees2 += degrees;
	    double radius = center.distance(position);
	    float newX = (float) (center.x + Math.cos(degrees2) * radius);
	    float newY = (float) (center.y - Math.sin(degrees2) * radius);
	    float dX = newX - position.x;
	    float dY = newY - position.y;
	    start.x += dX;
	    start.y += dY;
	    end.x += dX;
	    end.y += dY;
	    // Subtracted, matching the sign getHandles uses when it turns the handles by rotation.
	    this.rotation.value -= degrees;
	    return;
	}
	// Path shapes are turned point by point and keep their rotation setting; this branch uses
	// center directly, so it needs a non-null center.
	for (Iterator iter = pp.iterator(); iter.hasNext(); )
	{
	    Point2f point = (Point2f) iter.next(); 
	    double degrees2 = GeometryUtils.directionAngle(center, point, 0, false);
	    degrees2 += degrees;
	    double radius = center.distance(point);
	    point.x = center.x + (float) (Math.cos(degrees2) * radius);
	    point.y = center.y - (float) (Math.sin(degrees2) * radius);
	}
	
    }
    

    /**
     * Returns a real distance only when a handle, or a line's midpoint, lies within the hit limit;
     * otherwise 0 means the point is on the outline or inside the box, and -1 means a miss. With a
     * box width of 6 and a scale of 2 the limit is 4, so a point 3 away from a handle returns 3.
     */
    public double distanceTo(Point2f point)
    {
	float distance = Float.POSITIVE_INFINITY;
	for (Iterator iter = getHandles().iterator(); iter.hasNext(); )
	{
	    Pair entry = (Pair) iter.next();
	    distance = Math.min(distance, point.distance((Point2f) entry.getFirst()));
	}
	if (shapeType == ObjectType.LINE) distance = Math.min(distance, point.distance(((ArrowLine) this).getMidpoint()));
	if (distance < (float) (AppSettings.anchorBoxWidth.value + 2) / (float) AppSettings.scale.value) return distance;
	
	Shape shape;
	if (shapeType == ObjectType.LINE)
	{
	    // The stroke width is the hover distance doubled by the shift and divided by the scale, so
	    // the hit band reaches hoverDistance / scale on each side of the line: a hover distance of
	    // 4 at scale 2 gives a width of 4, 2 on each side.
	    if ((shape = new BasicStroke((float) (AppSettings.drawingHoverDistance.value << 1) / (float) AppSettings.scale.value).createStrokedShape(((ArrowLine) this).getHandleOrdinals())).contains(new Point2D.Float(point.x, point.y))) return 0;
	}
	else if (shapeType == ObjectType.RULER)
	{
	    if ((shape = new BasicStroke((float) (AppSettings.drawingHoverDistance.value << 1) / (float) AppSettings.scale.value).createStrokedShape(new Line2D.Float(start.x, start.y, end.x, end.y))).contains(new Point2D.Float(point.x, point.y))) return 0;
	}
	else if (shapeType == ObjectType.BEZIER)
	{
	    if ((shape = new BasicStroke((float) (AppSettings.drawingHoverDistance.value << 1) / (float) AppSettings.scale.value).createStrokedShape(((BezierCurve) this).getHandleOrdinals())).contains(new Point2D.Float(point.x, point.y))) return 0;
	}
	else if (shapeType == ObjectType.PATH)
	{
	    if ((shape = new BasicStroke((float) (AppSettings.drawingHoverDistance.value << 1) / (float) AppSettings.scale.value).createStrokedShape(((Polyline) this).getCurrentState())).contains(new Point2D.Float(point.x, point.y))) return 0;
	}
	else if (shapeType == ObjectType.BRACKET && ((Bracket) this).getHandleOrdinals())
	{
	    if ((shape = new BasicStroke((float) (AppSettings.drawingHoverDistance.value << 1) / (float) AppSettings.scale.value).createStrokedShape(new Line2D.Float(start.x, start.y, end.x, end.y))).contains(new Point2D.Float(point.x, point.y))) return 0;
	}
	else if (shapeType == ObjectType.ORBITAL)
	{
	    // Uses the highlight bounds that getBounds records.
	    if (getBounds().contains(new Point2D.Float(point.x, point.y))) return 0;
	}
	else
	{
	    // Box shapes compare the point with the unrotated geometry, so the point is first turned
	    // by +rotation about the center, the reverse of the turn getHandles applies.
	    geometry.compute();
	    float x = point.x, y = point.y;
	    if (rotation.value != 0)
	    {
		// map the point into the unrotated frame of the shape
		Point2f position = GeometryUtils.toPoint2f(getPosition());
		float radius0 = position.distance(point);
		double degrees = GeometryUtils.directionAngle(position, point, 0, false);
		degrees += rotation.value;
		x = position.x + (float) (Math.cos(degrees) * radius0);
		y = position.y - (float) (Math.sin(degrees) * radius0);
	    }
	    // Both ranges are inclusive, so a point exactly on an edge counts as a hit.
	    if (GeometryUtils.inRangeInclusive(x, geometry.minX, geometry.maxX) && GeometryUtils.inRangeInclusive(y, geometry.minY, geometry.maxY)) return 0;
	}
	return -1;
    }

    
    /**
     * Afterwards activeHandle is never null: the nearest handle strictly inside the limit wins, an
     * equally near later handle does not replace it, and with no handle in range it becomes OVER.
     */
    public final void selectHandle(Point2f point)
    {
	activeHandle = null;
	float limit = (float) (AppSettings.anchorBoxWidth.value + 2) / (float) AppSettings.scale.value;
	ArrayList handles = getHandles();
	float minDistance = Float.POSITIVE_INFINITY;
	for (Iterator iter = handles.iterator(); iter.hasNext(); )
	{
	    Pair entry = (Pair) iter.next();
	    float distance = point.distance((Point2f) entry.getFirst());
	    if (distance < minDistance && distance < limit)
	    {
		activeHandle = (Handle) entry.getSecond();
		if (activeHandle == Handle.OTHER)
		{
		    // pointIndex is written only for OTHER handles and otherwise keeps its last value;
		    // moveBy and drawLabels read it only when the handle is OTHER.
		    if (shapeType == ObjectType.BEZIER) pointIndex = ((BezierCurve) this).getControlPoints().indexOf(entry.getFirst());
		    else if (shapeType == ObjectType.PATH) pointIndex = ((Polyline) this).getVertices().indexOf(entry.getFirst());
		}
		minDistance = distance;
	    }
	}
	// A single line's midpoint wins only when it is strictly closer than the best handle found.
	if (shapeType == ObjectType.LINE && ((ArrowLine) this).isDoubleLine() == false)
	{
	    float distance;
	    if ((distance = ((ArrowLine) this).getMidpoint().distance(point)) < limit && distance < minDistance)
	    {
		activeHandle = Handle.MIDPOINT;
	    }
	}
	if (activeHandle == null) activeHandle = Handle.OVER;
    }


    public final void setActiveHandle(Handle handle)
    {
	this.activeHandle = handle;
    }
    

    /**
     * If someWaySnapping is false or the handle is OVER, every point is translated; otherwise only
     * the sides of the active handle move, and the switch needs a non-null activeHandle, which
     * selectHandle ensures.
     */
    public void moveBy(float dX, float dY, boolean someWaySnapping)
    {
	Point2f offset = new Point2f(dX, dY);
	if (someWaySnapping == false || activeHandle == Handle.OVER)
	{
	    ArrayList pp;
	    if ((pp = getPathPoints()) == null) pp = points;
	    for (Iterator iter = pp.iterator(); iter.hasNext(); )
	    {
		Point2f point = (Point2f) iter.next();
		point.add(offset);
	    }
	}
	else
	{
	    Point2f position = null;
	    // With rotation, the drag is turned into the shape's own frame and doubled, and the center
	    // drift is then removed. For start (0,0), end (10,10) and a frame offset of (1,0) on
	    // RIGHT, end becomes (12,10), the center moves by 1, and shifting both corners back gives
	    // (-1,0) to (11,10): the box grows by 1 on each side around an unchanged center.
	    if (rotation.value != 0)
	    {
		// compute offset in terms of rotation
		double distance = Math.sqrt(dX * dX + dY * dY);
		double angle = GeometryUtils.directionAngle(new Point2f(0, 0), offset, 0d, false);
		angle += rotation.value;
		offset.set((float) (Math.cos(angle) * distance), -(float) (Math.sin(angle) * distance));
		offset.scale(2);
		position = GeometryUtils.toPoint2f(getPosition());
	    }
	    switch (activeHandle)
	    {
	    case TOP_LEFT:
	    case START:
		start.add(offset);
		break;
	    case LEFT:
		start.x += offset.x;
		break;
	    case TOP:
		start.y += offset.y;
		break;
	    case BOTTOM_LEFT:
		end.y += offset.y;
		start.x += offset.x;
		break;
	    case BOTTOM:
		end.y += offset.y;
		break;
	    case BOTTOM_RIGHT:
	    case END:
		end.add(offset);
		break;
	    case RIGHT:
		end.x += offset.x;
		break;
	    case TOP_RIGHT:
		start.y += offset.y;
		end.x += offset.x;
		break;
	    case OTHER:
		Point2f point = null;
		if (shapeType == ObjectType.BEZIER)
		    point = (Point2f) ((BezierCurve) this).getControlPoints().get(pointIndex);
		else if (shapeType == ObjectType.PATH)
		    point = (Point2f) ((Polyline) this).getVertices().get(pointIndex);  
		if (point != null) point.add(offset);
		break;
		
	    }
	    // Only set when rotation is nonzero, so unrotated resizes let the center move with the
	    // dragged side.
	    if (position != null)
	    {
		// restore positionf
		Point2f position2 = GeometryUtils.toPoint2f(getPosition());
		position2.sub(position);
		start.sub(position2);
		end.sub(position2);
	    }
	}
	
	// Text areas re-place their editor pane and return; labels drop their cached state and clear
	// setBelowTarget.
	switch (shapeType)
	{
	case HTML_AREA:
	case TEXT_AREA:
	    layoutEditor();
	    return;
	case LABEL:
	    LabelShape label = (LabelShape) this;
	    label.getCurrentState().invalidate();
	    label.setBelowTarget(false);
	    break;
	}
    }

    
    /**
     * Recomputes the geometry so the pivot is current; removeRotation reuses that center without
     * recomputing, so the pair must enclose no change to the geometry.
     */
    public final void applyRotation(Graphics2D g)
    {
	geometry.compute();
	if (rotation.value != 0) g.rotate(rotation.value, geometry.centerX, geometry.centerY);
    }


    /**
     * Every point, including a subclass's path points, must be a SnapshotPoint2f, or the cast
     * fails.
     */
    public void refreshPoints()
    {
	ArrayList pp;
	if ((pp = getPathPoints()) == null) pp = points;
	for (Iterator iter = pp.iterator(); iter.hasNext(); )
	{
	    SnapshotPoint2f point = (SnapshotPoint2f) iter.next();
	    point.snapshot();
	}
    }

   
    /**
     * The handle markers are drawn after the rotation is removed because getHandles already
     * rotates their positions; drawing them inside the rotated frame would turn them twice.
     */
    public final void paint(Graphics2D g)
    {
	applyRotation(g);
	drawBody(g);
	RenderUtils.applyRenderingHints(g);
	drawHighlight(g);
	removeRotation(g);
	RenderUtils.setQualityHints(g);
	drawLabels(g);
    }


    public final void draw(Graphics2D g)
    {
	paint(g);
    }


    /**
     * Only drawHighlight is recorded, inside the same rotation as paint, so the result is the
     * rotated extent of what it draws.
     */
    @Override
    public Rectangle2D getBounds()
    {
        RecordingGraphics recorder = new RecordingGraphics();
        applyRotation(recorder);
        drawHighlight(recorder);
        removeRotation(recorder);
        return recorder.getBounds();
    }


    /**
     * For OTHER handles the highlight goes by pointIndex, so only the selected vertex or control
     * point is drawn as active.
     */
    @Override
    public void drawLabels(Graphics2D g)
    {
	if (activeHandle == null) return;
	ArrayList handles = getHandles();
	for (Iterator iter = handles.iterator(); iter.hasNext(); )
	{
	    Pair entry = (Pair) iter.next();
	    boolean active = activeHandle == entry.getSecond();
	    if (activeHandle == Handle.OTHER)
	    {
		active = false;
		if (shapeType == ObjectType.BEZIER)
		{
		    if (((BezierCurve) this).getControlPoints().indexOf(entry.getFirst()) == pointIndex) active = true;
		}
		else if (shapeType == ObjectType.PATH)
		{
		    if (((Polyline) this).getVertices().indexOf(entry.getFirst()) == pointIndex) active = true;
		}
	    }
	    renderer.drawAtom(g, (Handle) entry.getSecond(), (Point2f) entry.getFirst(), active, selected2, rotation.value);
	}
    }
    

    public final void removeRotation(Graphics2D g)
    {
	if (rotation.value != 0) g.rotate(-rotation.value, geometry.centerX, geometry.centerY);
    }
    
     
    
    /**
     * The 5-unit inset matches the one layoutEditor uses. Clip and translation are saved and
     * undone in reverse order, so the caller's graphics state is left as it was.
     */
    protected final void paintText(Graphics2D g, JEditorPane pane, Rectangle2D bounds, float offsetX, float offsetY)
    {
	Shape clip = g.getClip();
	g.clip(bounds);
	g.translate(offsetX + 5, offsetY + 5);
	Shape clip2 = null;
	// On the canvas path the clip is widened to the geometry plus a 10-unit margin while the pane
	// paints, then restored.
	if (g instanceof SnappingGraphics2D && ((SnappingGraphics2D) g).getDelegate() instanceof CanvasGraphics)
	{
	    clip2 = g.getClip();
	    g.setClip(new Rectangle2D.Float(-10, -10, geometry.width + 20, geometry.height + 20));
	}
	pane.paint(g);
	if (g instanceof SnappingGraphics2D && ((SnappingGraphics2D) g).getDelegate() instanceof CanvasGraphics)
	{
	    g.setClip(clip2);
	}
	// A recorder also gets a rectangle of the pane's size, so the recorded bounds cover the whole
	// text box.
	if (g instanceof RecordingGraphics)
	{
	    g.drawRect(0, 0, pane.getWidth(), pane.getHeight());
	}
	g.translate(-offsetX -5, -offsetY - 5);
	g.setClip(clip);
    }
    
    
    /**
     * Clearing activeHandle makes drawLabels draw no markers.
     */
    public final void deselect()
    {
	if (editorPane != null) editorPane.setFocusable(false);
	if (secondaryEditorPane != null) secondaryEditorPane.setFocusable(false);
	activeHandle = null;
    }
    
    
    /**
     * The corners are sorted, so either drag direction works, and the pane is inset by 5 on each
     * side. For start (100,50) and end (20,10) the bounds are x 25, y 15, width 70, height 30; a
     * box under 10 wide or high gives a negative size.
     */
    public final void layoutEditor()
    {
	JEditorPane pane = editorPane;
	if (this instanceof HtmlArea) pane = ((HtmlArea) this).getActiveEditor();
	if (pane == null) return;
	float maxX = Math.max(end.x, start.x);
	float minX = Math.min(end.x, start.x);
	float maxY = Math.max(end.y, start.y);
	float minY = Math.min(end.y, start.y);
	pane.setBounds(Math.round(minX + 5), Math.round(minY + 5), Math.round(maxX - minX - 10), Math.round(maxY - minY - 10));
    }

    
    /**
     * Null when the shape has no editor pane.
     */
    public String getText()
    {
	if (editorPane != null) return editorPane.getText();
	return null;
    }
    
    
    /**
     * When someWaySnapping is true, font, border color and text color go back to the application
     * settings even if there is no pane to take the text.
     */
    public void setText(String text, boolean someWaySnapping)
    {
	if (someWaySnapping)
	{
	    font.value = AppSettings.displayFont.value;
	    borderColor.color = AppSettings.colorFill.color;
	    textColor.color = AppSettings.colorText.color;
	}
	if (editorPane != null) editorPane.setText(text);
    }
    
    
    /**
     * Sorting per axis gives the lower-right corner whichever way the shape was dragged;
     * getMinCorner gives the other one.
     */
    public final Point2f getMaxCorner()
    {
	float x = Math.max(end.x, start.x);
	float y = Math.max(end.y, start.y);
	return new Point2f(x, y);
    }
    
    
    public final Point2f getMinCorner()
    {
	float x = Math.min(end.x, start.x);
	float y = Math.min(end.y, start.y);
	return new Point2f(x, y);
    }
    
    
    /**
     * Dashes alternate dashOn and dashOff units starting dashPhase into the pattern; the miter
     * limit of 10 is the value BasicStroke uses by default.
     */
    protected final Stroke createStroke()
    {
	if (hashedLines.value)
	{
	    float dash[] = { dashOn.value, dashOff.value };
	    return new BasicStroke(strokeWidth.value, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10.0f, dash, dashPhase.value);
	}
	return new BasicStroke(strokeWidth.value, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER);
    }


    @Override
    public abstract DrawableShape duplicate();
    
    
    /**
     * Null means the shape is framed by start and end; getHandles, rotateBy, moveBy and
     * refreshPoints branch on it.
     */
    public abstract ArrayList getPathPoints();

    
    
    /**
     * @return Returns the hashedLines.
     */
    public final boolean isHashedLines()
    {
        return hashedLines.value;
    }
    
    /**
     * @return Returns the fillColor.
     */
    public final Color getFillColor()
    {
        return fillColor.color;
    }

    /**
     * @return Returns the font.
     */
    public final Font getFont()
    {
        return font.value;
    }

    public final Font getDisplayFont()
    {
        return font.value;
    }

    /**
     * @return Returns the end.
     */
    public final SnapshotPoint2f getEnd()
    {
        return end;
    }

    /**
     * @return Returns the borderColor.
     */
    public final Color getBorderColor()
    {
        return borderColor.color;
    }

    /**
     * @return Returns the activeHandle.
     */
    public final Handle getActiveHandle()
    {
        return activeHandle;
    }

    @Override
    public final Point3f getPosition2()
    {
	return null;
    }

    /**
     * @return Returns the filled.
     */
    public final boolean isFilled()
    {
        return filled.value;
    }
    
    /**
     * Recomputes the geometry first, so the center reflects the latest corner moves; z is always
     * 0.
     */
    @Override
    public Point3f getPosition()
    {
	this.geometry.compute();
	return new Point3f(geometry.centerX, geometry.centerY, 0);
    }
    
    /**
     * @return Returns the geometry.
     */
    public final SelectionBounds getGeometry()
    {
        return geometry;
    }

    /**
     * @return Returns the rotation.
     */
    public final float getRotation()
    {
        return rotation.value;
    }
    
    /**
     * @return Returns the shadow.
     */
    public final boolean isShadow()
    {
        return shadow.value;
    }
    
    /**
     * @return Returns the start.
     */
    public final SnapshotPoint2f getStart()
    {
        return start;
    }

    /**
     * @return Returns the strokeWidth.
     */
    public final float getStrokeWidth()
    {
        return strokeWidth.value;
    }

    /**
     * @return Returns the textColor.
     */
    public final Color getTextColor()
    {
        return textColor.color;
    }

    
    public final Color getShadowColor()
    {
	return shadowColor.color;
    }
    
    public final void setShadowColor(Color value)
    {
        this.shadowColor.color = value;
    }
    
    /**
     * @return the undo listener of the text pane, for shapes that hold editable text.
     */
    public final UndoRedoListener getStyle()
    {
        return style;
    }

    /** The undo listener of the text pane, as getStyle. */
    public final UndoRedoListener getTextEditor()
    {
        return style;
    }

    /**
     * Ends an in-place text edit: the pane's own undo steps are dropped, so undo and redo go back
     * to the drawing's history.
     */
    public final void cleanUp()
    {
	if (style != null) style.getUndoManager().discardAllEdits();
    }

    /**
     * @return Returns the editorPane.
     */
    public final JTextPane getEditorPane()
    {
        return editorPane;
    }

    
    /**
     * @return Returns the secondaryEditorPane.
     */
    public final JTextPane getSecondaryEditorPane()
    {
        return secondaryEditorPane;
    }

    
    /**
     * @return Returns the shapeType.
     */
    public final ObjectType getShapeType()
    {
        return shapeType;
    }

    
    /**
     * @return Returns the gradient.
     */
    public final boolean isGradient()
    {
        return gradient.value;
    }

    
    /**
     * @return Returns the startPort.
     */
    public final TextStyleController getStartPort()
    {
        return startPort;
    }

    
    /**
     * @return Returns the endPort.
     */
    public final TextStyleController getEndPort()
    {
        return endPort;
    }

    
    /**
     * @param value The hashedLines to set.
     */
    public final void setHashedLines(boolean value)
    {
        this.hashedLines.value = value;
    }
    
    /**
     * @param value The fillColor to set.
     */
    public final void setFillColor(Color value)
    {
        this.fillColor.color = value;
    }
    
    /**
     * @param value The font to set.
     */
    public void setFont(Font value)
    {
        this.font.value = value;
    }
    
    /**
     * @param point The end to set.
     */
    public final void setEnd(Point2f point)
    {
        this.end.set(point);
    }
    
    /**
     * @param value The borderColor to set.
     */
    public final void setBorderColor(Color value)
    {
        this.borderColor.color = value;
    }
    
    /**
     * @param value The dashPhase to set.
     */
    public final void setDashPhase(float value)
    {
        this.dashPhase.value = value;
    }
    
    /**
     * @param value The dashOff to set.
     */
    public final void setDashOff(float value)
    {
        this.dashOff.value = value;
    }
    
    /**
     * @param value The dashOn to set.
     */
    public final void setDashOn(float value)
    {
        this.dashOn.value = value;
    }
    
    /**
     * @param value The filled to set.
     */
    public final void setFilled(boolean value)
    {
        this.filled.value = value;
    }
    
    /**
     * @param pane1 The editorPane to set.
     * @param pane2 The secondaryEditorPane to set.
     */
    public final void setEditorPanes(JTextPane pane1, JTextPane pane2)
    {
        this.editorPane = pane1;
        this.secondaryEditorPane = pane2;
    }

    /**
     * @param value The rotation to set.
     */
    public final void setRotation(float value)
    {
        this.rotation.value = value;
    }
    
    /**
     * @param value The size to set.
     */
    public final void setSize(float value)
    {
        this.size.value = value;
    }
    
    /**
     * @param value The shadow to set.
     */
    public final void setShadow(boolean value)
    {
        this.shadow.value = value;
    }
    
    /**
     * @param value The radius to set.
     */
    public final void setRadius(float value)
    {
        this.radius.value = value;
    }
    
    /**
     * @param point The start to set.
     */
    public final void setStart(Point2f point)
    {
        this.start.set(point);
    }

    /**
     * @param value The strokeWidth to set.
     */
    public final void setStrokeWidth(float value)
    {
        this.strokeWidth.value = value;
    }

    /**
     * @param value The textColor to set.
     */
    public final void setTextColor(Color value)
    {
        this.textColor.color = value;
    }


    /**
     * @param value The gradient to set.
     */
    public final void setGradient(boolean value)
    {
        this.gradient.value = value;
    }
    
    @Override
    public String toString()
    {
	return shapeType.toString() + "(" + index + "): " + start + " " + end;
    }

    /**
     * The child takes this shape's index and attributes before the styles are copied to it.
     */
    @Override
    public final void addChild(Drawable child)
    {
	((AbstractChemObject) child).setIndex(index);
	((AbstractChemObject) child).getAttributes().putAll(attributes);
	StructureLayout.copyStyles(child, this);
    }
    
    @Override
    public final Arrow getProperty(String name)
    {
	return StructureLayout.findByName(name, this);
    }
    
    @Override
    public final ArrayList getBonds()
    {
	return relatedShapes;
    }
    
    @Override
    public final ArrayList getChildren()
    {
	return properties;
    }
    
    public final boolean isExpanded()
    {
	return expanded;
    }
    
    @Override
    public final boolean isActive()
    {
	return editable;
    }
    
    @Override
    public final void removeProperty(String name)
    {
	StructureLayout.removeByName(name, this);
    }
    
    public final void attach()
    {
	StructureLayout.applyStyles(this);
    }

    /** Applies the current style settings, as attach. */
    public final void update()
    {
	attach();
    }

    public final void initializeShape()
    {
	attach();
    }
    
    @Override
    public final void setHidden(boolean hidden)
    {
	this.expanded = hidden;
    }
    
    @Override
    public final void setFlagged(boolean flagged)
    {
	editable = flagged;
    }
    
    @Override
    public final void setLocked(boolean locked)
    {
	
    }
    
    
    @Override
    public final void setSelected2(boolean selected)
    {
	selected2 = selected;
    }

    /**
     * @return Returns the style.
     */
    public final UndoRedoListener getUndoRedoListener()
    {
        return style;
    }


    /**
     * @return Returns the pointIndex.
     */
    /**
     * Measures the shape again after its corners moved; text areas also re-place their editor.
     */
    public final void updateBounds()
    {
	geometry.compute();
	if (shapeType == ObjectType.HTML_AREA || shapeType == ObjectType.TEXT_AREA) layoutEditor();
    }

    /** Records the current points, so a move or resize can be compared with them later. */
    public final void saveBounds()
    {
	refreshPoints();
    }

    /** The index of the active control point of a curve or path, as getPointIndex. */
    public final int getActiveIndex()
    {
	return pointIndex;
    }

    public final SnapshotPoint2f getFirstCorner()
    {
	return start;
    }

    public final SnapshotPoint2f getSecondCorner()
    {
	return end;
    }

    /** The top-left handle sits on the start point. */
    public final void setTopLeft(Point2f point)
    {
	setStart(point);
    }

    /** The bottom-right handle sits on the end point. */
    public final void setBottomRight(Point2f point)
    {
	setEnd(point);
    }

    /**
     * Stays -1 until selectHandle picks an OTHER handle.
     */
    public final int getPointIndex()
    {
        return pointIndex;
    }
    
    
    /** Shapes keep no lock (setLocked does nothing); the option named locked is the paint fill. */
    public final boolean isLocked()
    {
	return false;
    }

    public final void setLocked2(boolean locked)
    {
	// the argument is ignored; the option is always cleared
	this.locked.value = false;
    }
}
