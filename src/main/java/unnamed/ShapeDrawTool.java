/*
 * Tool that draws lines, rulers, brackets, ovals, rectangles, text and HTML areas and labels, and
 * holds the style the next shape is built with. A press stores the start point in the editor's
 * shared DrawingState, moves and drags update its end point, and a release with a shape in
 * progress replays the press handler, which moves the end point and commits through the editor
 * history. For text-like types, hovering with no shape in progress picks an existing shape into
 * DrawingState.secondObject, so a press then leaves it for editing instead of drawing. paint
 * previews the pending shape from the two DrawingState points; the style flags, arrowheads and arc
 * angle are set by buttons, read back by getters and cleared by reset.
 */
package unnamed;

import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

import javax.vecmath.Point2f;

public final class ShapeDrawTool extends Tool {

    /**
     * Interaction flags kept for other code to query and set; the event handlers in this class
     * neither read nor write them, and reset clears them.
     */
    private boolean clickedOnce;
    private boolean dragging;
    private boolean released;
    private boolean clickedTwice;
    /**
     * The mouse handlers and paint read the type from the tool set's shape tool, so a change here
     * reaches them only when this instance is that tool; onMouseReleased reads this field
     * directly.
     */
    private ObjectType shapeType = ObjectType.LINE;
    private boolean constrained;
    /**
     * Inverted by each release of Z; paint passes it to the curved preview as its flip, and
     * isFlipped returns it.
     */
    private boolean keyToggled;
    private boolean snapped;
    private boolean pending, moved;
    private boolean extended;
    private boolean firstPoint;
    private boolean finished;

    private boolean armed;
    /**
     * paint uses this as the arc angle of a line or ruler preview, with 0 drawing it straight;
     * setArcAngle, setCurveAngle and setCurvature all write it.
     */
    private float lineWidth = 0;
    /**
     * Arrowheads for the start and end of the next line, separate from the Point2f start and end
     * points held in DrawingState; paint hands them to the curved preview.
     */
    private ArrowShape startPoint, endPoint;

    public ShapeDrawTool(final AppContext context) {
        super(context);
    }

    @Override
	protected final void onActivate() {
        // Shows the crosshair cursor while this tool is active.
        context.getCursorHandler().applyCursor(CursorManager.crosshairCursor);
    }

    @Override
	protected final void onDeactivate() {
        // Clearing both state points stops paint from drawing a leftover preview and makes the
        // next press start a new shape, since the handlers test startPoint for null.
        context.getEditor().getState().startPoint = null;
        context.getEditor().getState().setEndPoint(null, false);
    }

    @Override
	protected final void onKeyPressed(final KeyEvent evt) {
        final DrawingState state = context.getEditor().getState();
        // While a shape is in progress, replays a drag at the point currentPoint returns with this
        // key event's modifiers, so pressing Shift or Alt switches off angle snapping at once
        // without moving the mouse.
        if (state.startPoint != null) {
            final Point lastPoint = currentPoint();
            onMouseDragged(new MouseEvent(evt.getComponent(), MouseEvent.MOUSE_DRAGGED, evt.getWhen(),
                    evt.getModifiers(), lastPoint.x, lastPoint.y, 1, false));
        }
    }

    @Override
	protected final void onKeyReleased(final KeyEvent evt) {
        final DrawingState state = context.getEditor().getState();
        // Same replay as onKeyPressed, so releasing Shift or Alt restores snapping immediately.
        if (state.startPoint != null) {
            final Point lastPoint = currentPoint();
            onMouseDragged(new MouseEvent(evt.getComponent(), MouseEvent.MOUSE_DRAGGED, evt.getWhen(),
                    evt.getModifiers(), lastPoint.x, lastPoint.y, 1, false));
        }
        // Each release of Z inverts keyToggled, flipping the side a curved line preview bends to
        // on the next repaint.
        if (evt.getKeyCode() == KeyEvent.VK_Z) {
            keyToggled = !keyToggled;
            context.refreshView();
        }
    }

    @Override
	protected final void onMouseDragged(final MouseEvent evt) {
        // Drags and moves share one path: with a shape in progress both move its end point.
        onMouseMoved(evt);
    }

    @Override
	protected final void onMouseMoved(final MouseEvent evt) {
        final DrawingState state = context.getEditor().getState();
        // A non-null startPoint means a press has started a shape, so the pointer sets its end
        // point.
        if (state.startPoint != null) {
            dragTo(evt);
        } else {
            // With no shape in progress and a text, HTML-area or label type chosen, hovering picks
            // an existing shape of the matching kind as the one to edit.
            if (context.getToolSet().getShapeTool().shapeType == ObjectType.HTML_AREA
                    || context.getToolSet().getShapeTool().shapeType == ObjectType.TEXT_AREA
                    || context.getToolSet().getShapeTool().shapeType == ObjectType.LABEL) {
                // Pointer coordinates are converted to model units before the distance tests, as
                // in dragTo and onMousePressed.
                final float x = screenToModel(evt.getX());
                final float y = screenToModel(evt.getY());
                double dist = 0;
                double minDist = Double.MAX_VALUE;
                int closestShapeIndex = -1;
                int exactHitIndex = -1;
                final DrawingState stateMouseClicked = context.getEditor().getState();
                final DrawingState stateSelectShape = stateMouseClicked;
                // The shape picked before is released first: its handle is cleared, it is unhidden
                // and removed from the state, so at most one shape stays picked.
                if (stateMouseClicked.secondObject != null) {
                    if (stateSelectShape.secondObject instanceof DrawableShape) {
                        ((DrawableShape) stateSelectShape.secondObject).setActiveHandle(null);
                    }
                    stateSelectShape.secondObject.setHidden(false);
                    stateSelectShape.setSecondObject(null);
                }
                if (context.getEditor().getShapes().size() > 0) {
                    for (int i = 0; i < context.getEditor().getShapes().size(); i++) {
                        final DrawableShape s = context.getEditor().getShapes().get(i);
                        // Text and HTML areas are candidates for either text type; labels are
                        // candidates only for the label type.
                        if (((s.getShapeType() == ObjectType.HTML_AREA || s.getShapeType() == ObjectType.TEXT_AREA)
                                && (context.getToolSet().getShapeTool().shapeType == ObjectType.HTML_AREA
                                || context.getToolSet().getShapeTool().shapeType == ObjectType.TEXT_AREA))
                                || (s.getShapeType() == ObjectType.LABEL
                                && context.getToolSet().getShapeTool().shapeType == ObjectType.LABEL)) {
                            s.setActiveHandle(null);
                            dist = s.distanceTo(new Point2f(x, y));
                            // Ties go to the later shape because of <=, and a distance of exactly
                            // 0 is only recorded as an exact hit, used when no shape has a
                            // positive distance; for distances 3, 0 and 2 the third shape is
                            // picked.
                            if (dist > 0 && dist <= minDist) {
                                minDist = Math.min(dist, minDist);
                                closestShapeIndex = i;
                            }
                            if (dist == 0) {
                                exactHitIndex = i;
                            }
                        }
                    }
                    if (closestShapeIndex >= 0) {
                        final DrawableShape changeS = context.getEditor().getShapes().get(closestShapeIndex);
                        // Selecting a handle at the pointer and storing the shape as secondObject
                        // is what makes the next press skip drawing and the release open that
                        // shape.
                        changeS.selectHandle(new Point2f(x, y));
                        stateMouseClicked.setSecondObject(changeS);
                    } else if (exactHitIndex >= 0) {
                        final DrawableShape changeS;
                        changeS = context.getEditor().getShapes().get(exactHitIndex);
                        changeS.selectHandle(new Point2f(x, y));
                        stateMouseClicked.setSecondObject(changeS);
                    }
                }
                context.refreshView();
            }
        }
        context.refreshView();
    }

    /**
     * Moves the end point of the shape in progress to the pointer; for lines, rulers and brackets
     * whose setting is enabled, and with neither Alt nor Shift held, the direction is snapped
     * first while the dragged length is kept.
     */
    private void dragTo(final MouseEvent evt) {
        final Point2f point = new Point2f(screenToModel(evt.getX()), screenToModel(evt.getY()));
        if ((context.getToolSet().getShapeTool().shapeType == ObjectType.LINE
                || context.getToolSet().getShapeTool().shapeType == ObjectType.RULER
                || (context.getToolSet().getShapeTool().shapeType == ObjectType.BRACKET
                && context.getToolSet().getSettings().isEnabled()))
                && !(evt.isAltDown() || evt.isShiftDown())) {
            final DrawingState state = context.getEditor().getState();
            final Point2f start = state.startPoint;
            // The distance keeps the dragged length, so only the direction changes when snapping.
            final float distance = start.distance(point);
            final double angle = GeometryUtils.directionAngle(start, point, 0.0, false);
            // snap the direction to steps of 15 degrees
            final double increment = 0.2617993877991494;
            // Example: an angle of 0.45 rad leaves mod at about 0.188, more than half of 0.262, so
            // it rounds up to about 0.524 (30 degrees); 0.30 rad leaves mod about 0.038 and rounds
            // down to about 0.262.
            final double mod = angle % increment;
            double angleConstrained = angle - mod;
            if (mod > increment / 2) {
                angleConstrained += increment;
            }
            // The end point is rebuilt at the original distance along the snapped angle, with the
            // sine term subtracted from y.
            final double pointX = start.x + distance * ((float) Math.cos(angleConstrained));
            final double pointY = start.y - distance * ((float) Math.sin(angleConstrained));
            point.set((float) pointX, (float) pointY);
        }
        // Shift is passed to setEndPoint as well as turning off the snap above.
        context.getEditor().getState().setEndPoint(point, evt.isShiftDown());
    }

    @Override
	protected final void onMousePressed(final MouseEvent evt) {
        final ShapeDrawTool shapeMe = context.getToolSet().getShapeTool();
        final ObjectType shapeType = shapeMe.shapeType;
        final DrawingState state = context.getEditor().getState();
        if (state.startPoint == null) {
            final DrawingState state1 = context.getEditor().getState();
            // A picked text or label shape is selected for editing instead of starting a new
            // shape, on release.
            if ((shapeType == ObjectType.HTML_AREA || shapeType == ObjectType.TEXT_AREA || shapeType == ObjectType.LABEL) && state1.secondObject != null) {
                return;
            }
            // Other types set start and end both to the press point and wait for the drag, so a
            // preview exists from the first move; a label instead gets an end point 5 units right
            // and down and is committed at once.
            if (shapeType != ObjectType.LABEL) {
                final DrawingState state2 = context.getEditor().getState();
                state2.startPoint = new Point2f(screenToModel(evt.getX()), screenToModel(evt.getY()));
                context.getEditor().getState().setEndPoint(new Point2f(screenToModel(evt.getX()), screenToModel(evt.getY())), evt.isShiftDown());
                return;
            } else {
                final DrawingState state2 = context.getEditor().getState();
                state2.startPoint = new Point2f(screenToModel(evt.getX()), screenToModel(evt.getY()));
                context.getEditor().getState().setEndPoint(new Point2f(screenToModel(evt.getX()) + 5, screenToModel(evt.getY()) + 5), evt.isShiftDown());
            }
            // A failed commit returns before selecting anything.
            if (!context.getEditor().getHistory().commit(null)) {
                return;
            }
        } else {
            dragTo(evt);
            // After a commit only text, HTML-area and label shapes go on to be selected without
            // editing (false); other types return here.
            if (!context.getEditor().getHistory().commit(null)) {
                return;
            } else if (!(shapeType == ObjectType.HTML_AREA || shapeType == ObjectType.TEXT_AREA || shapeType == ObjectType.LABEL)) {
                return;
            }
        }
        context.getSelector().select(context.getEditor().getShapes().get(context.getEditor().getShapes().size() - 1),
                false);
    }

    @Override
	protected final void onMouseReleased(final MouseEvent evt) {
        final DrawingState state = context.getEditor().getState();
        if (state.startPoint != null) {
            // A release with a shape in progress runs the press logic, which moves the end point
            // to the release point and commits.
            onMousePressed(evt);
        } else if ((shapeType == ObjectType.HTML_AREA || shapeType == ObjectType.TEXT_AREA || shapeType == ObjectType.LABEL) && state.secondObject != null) {
            // Opened on release, so that the select tool the editor hands over to gets no half
            // gesture.
            context.getSelector().select((DrawableShape) state.secondObject, true);
        }
    }

    @Override
	protected final void onEndClick() {
    }

    public final float getLineWidth() {
        return lineWidth;
    }

    /** The resource path of the clip art this tool draws, as last picked in the art dialog. */
    public final String getArtPath() {
        return context.getEditor().getState().artPath;
    }

    public final ObjectType getShapeType() {
        return shapeType;
    }

    public final boolean isKeyToggled() {
        return keyToggled;
    }

    public final boolean isClickedOnce() {
        return clickedOnce;
    }

    public final boolean isDragging() {
        return dragging;
    }

    public final boolean isReleased() {
        return released;
    }

    public final boolean isClickedTwice() {
        return clickedTwice;
    }

    public final boolean isConstrained() {
        return constrained;
    }

    /**
     * Clears every interaction flag and the preset style; firstPoint is the one flag reset to true.
     */
    public final void reset() {
        constrained = false;
        dragging = false;
        clickedOnce = false;
        clickedTwice = false;
        released = false;
        // These are the arrowhead fields, not DrawingState's points, so a shape in progress is
        // left as it is.
        startPoint = null;
        endPoint = null;
        keyToggled = false;
        pending = false;
        snapped = false;
        firstPoint = true;
        finished = false;
        armed = false;
        moved = false;
        // The preset style goes too, so a button's preset does not carry over to the next one.
        dashed = wavy = crossOut = slashOut = rearrangement = doubleLine = zigzag = swapArrows = false;
        rotation = 0;
        rounded = shaded = shadowed = false;
        spacing = 0;
        lineWidth = 0;
    }

    /** Clears the flags and the preset style, as reset. */
    public final void clear() {
        reset();
    }

    public final void setLineWidth(final float width) {
        this.lineWidth = width;
    }

    public final void setClickedOnce(final boolean clicked) {
        this.clickedOnce = true;
    }

    public final void setDragging(final boolean dragging) {
        this.dragging = dragging;
    }

    public final void setReleased(final boolean released) {
        this.released = true;
    }

    public final void setClickedTwice(final boolean clickedTwice) {
        this.clickedTwice = true;
    }

    /**
     * setType, setObjectType and select all route here.
     */
    public final void setShapeType(final ObjectType shapeType) {
        this.shapeType = shapeType;
    }

    public final void setConstrained(final boolean isConstrained) {
        this.constrained = isConstrained;
    }

    public final ArrowShape getStartPoint() {
        return startPoint;
    }

    public final void setStartPoint(final ArrowShape startPoint) {
        this.startPoint = startPoint;
    }

    public final ArrowShape getEndPoint() {
        return endPoint;
    }

    public final void setEndPoint(final ArrowShape endPoint) {
        this.endPoint = endPoint;
    }

    public final boolean isSnapped() {
        return snapped;
    }

    public final void setSnapped(final boolean isSnapped) {
        this.snapped = isSnapped;
    }

    public final boolean isPending() {
        return pending;
    }

    public final void setPending(final boolean pending) {
        this.pending = pending;
    }

    public final boolean isMoved() {
        return moved;
    }

    public final void setMoved(final boolean moved) {
        this.moved = moved;
    }

    public final boolean isFirstPoint() {
        return firstPoint;
    }

    public final void clearFirstPoint(final boolean firstPoint) {
        this.firstPoint = false;
    }

    public final boolean isExtended() {
        return extended;
    }

    public final void setExtended(final boolean isExtended) {
        this.extended = isExtended;
    }

    public final boolean isFinished() {
        return finished;
    }

    public final void markFinished(final boolean finished) {
        this.finished = true;
    }

    public final boolean isArmed() {
        return armed;
    }

    public final void arm(final boolean armed) {
        this.armed = true;
    }

    // ---- the style of the next shape, preset by the shape, arrow and bracket buttons ----

    private boolean dashed, wavy, crossOut, slashOut, rearrangement, doubleLine;
    private boolean rounded, shaded, shadowed;
    /** The spacing of a double line; 0 leaves the line's own spacing. */
    private float spacing;

    /**
     * The shape the tool is working on: the picked text, HTML area or label, or null.
     */
    public final DrawableShape getActiveShape() {
        final DrawingState state = context.getEditor().getState();
        return state.secondObject instanceof DrawableShape ? (DrawableShape) state.secondObject : null;
    }

    // ---- the options the committer builds the next shape from ----

    private boolean zigzag, swapArrows;
    private float rotation;

    public final ObjectType getCategory() {
        return shapeType;
    }

    /** The off length of the dashes of the next shape's hashed lines. */
    public final float getDashOff() {
        // Read from the global setting on each call, so it is not part of the preset style and
        // reset leaves it unchanged.
        return AppSettings.shapesHashSpacing.value;
    }

    public final float getRotation() {
        return rotation;
    }

    public final void setRotation(final float rotation) {
        this.rotation = rotation;
    }

    /** A shaded preset fills the shape with a gradient. */
    public final boolean isGradient() {
        return shaded;
    }

    /**
     * Same fields as getStartPoint and getEndPoint.
     */
    public final ArrowShape getStartArrow() {
        return startPoint;
    }

    public final ArrowShape getEndArrow() {
        return endPoint;
    }

    public final boolean isSwapArrows() {
        return swapArrows;
    }

    public final void setSwapArrows(final boolean swapArrows) {
        this.swapArrows = swapArrows;
    }

    /** Z flips the arc of the next line. */
    public final boolean isFlipped() {
        return keyToggled;
    }

    public final boolean isZigzag() {
        return zigzag;
    }

    public final void setZigzag(final boolean zigzag) {
        this.zigzag = zigzag;
    }

    /** The orbital the tool draws next; null until an orbital button picks one. */
    private AtomMarker primitive;

    /** Sets the orbital the tool draws next, as picked in the orbital dropdown. */
    public final void addPrimitive(final AtomMarker marker) {
        this.primitive = marker;
    }

    public final AtomMarker getCurrentOptions() {
        // Returns the orbital set by addPrimitive; reset does not clear it.
        return primitive;
    }

    public final ObjectType getType() {
        return shapeType;
    }

    public final void setType(final ObjectType type) {
        setShapeType(type);
    }

    public final void setObjectType(final ObjectType type) {
        setShapeType(type);
    }

    /** Chooses the type of object the tool draws, as setShapeType. */
    public final void select(final ObjectType type) {
        setShapeType(type);
    }

    /** The arc angle of the next line, in radians; 0 draws it straight. */
    public final void setArcAngle(final float angle) {
        setLineWidth(angle);
    }

    public final void setCurveAngle(final float angle) {
        // Writes the same field as setArcAngle and setCurvature, so the last of these calls wins.
        setLineWidth(angle);
    }

    public final float getArcAngle() {
        // Reads the same field as getLineWidth.
        return lineWidth;
    }

    /** With arrows on, the next line gets the default head at its end unless one is set. */
    public final void setCurvature(final float angle) {
        setLineWidth(angle);
    }

    /** A straight line has no arc angle; a curved one keeps the angle it was given. */
    public final void setCurved(final boolean curved) {
        if (!curved) {
            lineWidth = 0;
        }
    }

    public final void resetDefaults() {
        // Same effect as reset and clear.
        reset();
    }

    public final void setArrowEnabled(final boolean enabled) {
        // Only the end arrowhead is affected; enabling keeps a head that is already set and
        // creates and refreshes a new ArrowShape only when none is, so a custom head survives
        // repeated enabling.
        if (!enabled) {
            endPoint = null;
        } else if (endPoint == null) {
            endPoint = new ArrowShape();
            endPoint.refresh();
        }
    }

    public final void setStartHead(final ArrowShape head) {
        // setStartHead and setEndHead write the same fields as setStartPoint and setEndPoint.
        setStartPoint(head);
    }

    public final void setEndHead(final ArrowShape head) {
        setEndPoint(head);
    }

    public final boolean isDashed() {
        return dashed;
    }

    public final void setDashed(final boolean dashed) {
        this.dashed = dashed;
    }

    public final boolean isWavy() {
        return wavy;
    }

    public final void setWavy(final boolean wavy) {
        this.wavy = wavy;
    }

    public final boolean isCrossOut() {
        return crossOut;
    }

    public final void setCrossOut(final boolean crossOut) {
        this.crossOut = crossOut;
    }

    public final boolean isSlashOut() {
        return slashOut;
    }

    public final void setSlashOut(final boolean slashOut) {
        this.slashOut = slashOut;
    }

    public final boolean isRearrangement() {
        return rearrangement;
    }

    public final void setRearrangement(final boolean rearrangement) {
        this.rearrangement = rearrangement;
    }

    public final boolean isDoubleLine() {
        return doubleLine;
    }

    public final void setDoubleLine(final boolean doubleLine) {
        this.doubleLine = doubleLine;
    }

    public final float getSpacing() {
        return spacing;
    }

    public final void setSpacing(final float spacing) {
        this.spacing = spacing;
    }

    public final boolean isRounded() {
        return rounded;
    }

    public final void setRounded(final boolean rounded) {
        this.rounded = rounded;
    }

    public final boolean isShaded() {
        return shaded;
    }

    public final void setShaded(final boolean shaded) {
        this.shaded = shaded;
    }

    public final boolean isShadowed() {
        return shadowed;
    }

    public final void setShadowed(final boolean shadowed) {
        this.shadowed = shadowed;
    }

    /** The tool holds its own style, so the style buttons preset the tool itself. */
    public final ShapeDrawTool getStyle() {
        return this;
    }

    /** Applying a preset style selects this tool. */
    public final void setStyle(final ShapeDrawTool style) {
        context.getToolManager().setTool(style);
    }

    /** Whether this is the tool in use. */
    public final boolean isActive() {
        return context.getToolManager().getCurrentTool() == this;
    }

    @Override
	protected final void paint(final Graphics2D g) {
        final DrawingState state = context.getEditor().getState();
        // Previews the shape in progress only while both DrawingState points are set, using the
        // tool set's shape type; types with no case below draw no preview.
        if (state.startPoint != null && state.endPoint != null) {
            final Point2f p1 = state.startPoint, p2 = state.endPoint;
            // Orders the corners so x and y are the smaller coordinates and width and height are
            // never negative; points (10,40) and (30,20) give x=10, y=20, width 20 and height 20.
            float maxX = p1.x, x = p2.x;
            if (x > maxX) {
                maxX = p2.x;
                x = p1.x;
            }
            float maxY = p1.y, y = p2.y;
            if (y > maxY) {
                maxY = p2.y;
                y = p1.y;
            }
            final float width = maxX - x;
            final float height = maxY - y;
            switch (context.getToolSet().getShapeTool().shapeType) {
                case OVAL:
                    g.draw(new Ellipse2D.Float(x, y, width, height));
                    break;
                case RECTANGLE:
                case HTML_AREA:
                case TEXT_AREA:
                    g.draw(new Rectangle2D.Float(x, y, width, height));
                    break;
                case BRACKET:
                    // A bracket whose setting is enabled previews as a line from press to pointer,
                    // the case that dragTo snaps; otherwise it shows its bounding rectangle.
                    if (context.getToolSet().getSettings().isEnabled()) {
                        g.draw(new Line2D.Float(p1.x, p1.y, p2.x, p2.y));
                    } else {
                        g.draw(new Rectangle2D.Float(x, y, width, height));
                    }
                    break;
                case LINE:
                case RULER:
                    // A zero arc angle draws a plain segment; otherwise an ArrowLine gets both
                    // arrowheads, the arc angle and the Z flip, and the shape it returns is drawn.
                    if (lineWidth == 0) {
                        g.draw(new Line2D.Float(p1.x, p1.y, p2.x, p2.y));
                    } else {
                        final ArrowLine line = new ArrowLine(p1, p2);
                        line.setCurrentState(startPoint);
                        line.setSavedState(endPoint);
                        line.setArcAngle(lineWidth);
                        line.setFlip(keyToggled);
                        g.draw(line.getHandleOrdinals());
                    }
                    break;
            }
        }
    }
}
