package unnamed;

import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

import javax.vecmath.Point2f;

/**
 * Applies drag, rotate, scale, nudge and resize operations to the current selection
 * or to the item being dragged.
 */
public final class SelectionTransformer {
    private final AppContext controller;

    public SelectionTransformer(AppContext controller) {
        this.controller = controller;
    }

    /**
     * Moves the cursor atom to the given point, creating it if there is none yet.
     *
     * @param x The X coordinate
     * @param y The Y coordinate
     */
    // The names the select tool drives the selection by.
    public final void translateTo(float x, float y, boolean shiftDown, boolean altDown) { dragSelection(x, y, shiftDown, altDown); }
    public final void rotateTo(float x, float y) { rotateSelectionTo(x, y); }
    public final void scaleTo(float x, float y, boolean shiftDown) { resizeSelection(x, y, shiftDown); }
    // The names the scale, rotate and settings actions reach the transforms by.
    public final UndoableEdit scale(float ratioX, float ratioY, ArrayList atoms, ArrayList shapes, boolean record) { return scaleSelection(ratioX, ratioY, atoms, shapes, record); }
    public final ScaleAction scaleMolecule(float ratioX, float ratioY, DrawableMolecule molecule) { return scaleGroup(ratioX, ratioY, molecule); }
    public final void rotate(float theta, ArrayList atoms, ArrayList shapes) { rotateSelection(theta, atoms, shapes); }

    /**
     * Turns the selected atoms and shapes by theta radians about the point (x, y), as one undoable
     * edit.
     */
    public final void rotate(float theta, float x, float y) {
        RotateEdit edit = new RotateEdit(controller, new Point2f(x, y), theta, AppSettings.drawingRotateAtoms.value,
                controller.getSelection().getAtoms(), controller.getSelection().getShapes());
        edit.redo();
        controller.getUndoManager().addEdit(edit, true);
        controller.refresh();
    }

    public final void dragPoint(float x, float y) {
        // With no cursor atom yet, the first drag creates one at the point; later drags only move
        // it.
        if (controller.getDocument().getEditState().cursorAtom != null) {
            controller.getDocument().getEditState().cursorAtom.moveTo(x, y);
        } else
            controller.getDocument().getEditState().cursorAtom = new DrawableAtom(x, y);
        controller.repaint();
    }

    /**
     * Main selection drag handler - transforms geometry based on drag target.
     *
     * <p>This method handles all drag operations including:
     * <ul>
     *   <li>Atom dragging</li>
     *   <li>Bond dragging</li>
     *   <li>Arrow dragging (length, angle)</li>
     *   <li>Shape dragging (move, resize)</li>
     *   <li>Group dragging (multi-selection)</li>
     * </ul>
     *
     * @param x The current X coordinate
     * @param y The current Y coordinate
     * @param shiftDown constrain flag (resize keeping proportions, free arrow length)
     * @param altDown free flag (no angle snapping for arrows)
     */
    public final void dragSelection(float x, float y, boolean shiftDown, boolean altDown) {
        // Nothing to drag: neither a hit target nor a selection.
        if (controller.getDocument().getEditState().dragTarget == null && !controller.getSelection().hasSelection())
            return;
        // Deltas are taken against the previous drag point, so a drag that never recorded a start
        // point has nothing to move by.
        if (controller.getDocument().getEditState().lastDragPoint == null)
            return;
        float dx = x - controller.getDocument().getEditState().lastDragPoint.x;
        float dy = y - controller.getDocument().getEditState().lastDragPoint.y;
        DrawableAtom a;
        // A non-empty selection wins over the hit target: everything selected moves by the same
        // delta.
        if (controller.getSelection().hasSelection()) {
            for (DrawableAtom value : (ArrayList<DrawableAtom>) controller.getSelection().getAtoms()) {
                a = value;
                a.moveTo(a.getPosition().x + dx, a.getPosition().y + dy);
            }
            for (DrawableShape value1 : (ArrayList<DrawableShape>) controller.getSelection().getShapes()) {
                DrawableShape shapeO = value1;
                shapeO.moveBy(dx, dy, false);
            }
        } else if (controller.getDocument().getEditState().dragTarget instanceof DrawableAtom) {
            DrawableAtom a2 = (DrawableAtom) controller.getDocument().getEditState().dragTarget;
            // An atom with one bond is repositioned relative to its neighbour, so bond length and
            // angle snapping follow the same rules as when adding a bond.
            if (a2.getNeighbors().size() == 1) {
                Bond bond = a2.getNeighbors().iterator().next();
                DrawableAtom a1 = (DrawableAtom)bond.getOtherAtom(a2);
                DrawableAtom a2Pos = AddBondEdit.computeNewAtomPosition(controller,a1, new DrawableAtom(x, y), true, shiftDown, altDown);
                a2.moveTo(a2Pos.getPosition().x, a2Pos.getPosition().y);
            } else if (shiftDown) {
                // Shift moves only this atom, straight to the cursor, rather than by the delta
                // from the last drag point.
                dx = x - ((DrawableAtom) controller.getDocument().getEditState().dragTarget).getPosition().x;
                dy = y - ((DrawableAtom) controller.getDocument().getEditState().dragTarget).getPosition().y;
                a2.moveTo(a2.getPosition().x + dx, a2.getPosition().y + dy);
            } else {
                // Without shift, a dragged atom with several bonds (or none) carries its whole
                // fragment along.
                a2.getFragment().translate(dx, dy);
            }
        } else if (controller.getDocument().getEditState().dragTarget instanceof Arrow) {
            Arrow arrowO = (Arrow) controller.getDocument().getEditState().dragTarget;
            Point2f p;
            // Only shift plus alt places the tip exactly at the cursor; every other combination
            // measures from the owner's anchor.
            if (!shiftDown || !altDown) {
                p = GeometryUtils.toPoint2f(arrowO.getOwner().getPosition());
                Point2f centre = new Point2f(x, y);
                // Shift keeps the cursor distance; otherwise the tip stays at the configured
                // attribute distance from the anchor.
                float distance = shiftDown ? centre.distance(p) : AppSettings.attributesDistance.value;
                double angle = GeometryUtils.directionAngle(p, centre, 0.0, false);
                // For example, an angle of 0.9 rad is 1.72 steps of pi/6, which rounds to 2 and
                // gives pi/3.
                if (!altDown) {
                    // snap to multiples of 30 degrees
                    angle = ((int) Math.round(angle / (Math.PI / 6.0))) * Math.PI / 6;
                }
                float newx = p.x + distance * (float) Math.cos(angle);
                // Screen y grows downwards, so the sine is subtracted to keep angles
                // counter-clockwise.
                float newy = p.y - distance * (float) Math.sin(angle);
                arrowO.setPosition(newx, newy);
            } else {
                p = new Point2f(x, y);
                arrowO.setPosition(p.x, p.y);
            }
        } else if (controller.getDocument().getEditState().dragTarget instanceof DrawableShape) {
            DrawableShape shapeO = (DrawableShape) controller.getDocument().getEditState().dragTarget;
            // Shift on a resize handle keeps proportions; the OVER and MIDPOINT handles fall
            // through to a move or an arc change.
            if (shiftDown && (shapeO.getActiveHandle() != Handle.OVER && shapeO.getActiveHandle() != Handle.MIDPOINT)) {
                Point2f trueStart = shapeO.getStart().toPoint2f();
                Point2f trueEnd = shapeO.getEnd().toPoint2f();
                // Shape start and end may lie in any order, so the box is normalised first; "top"
                // is the larger y.
                float truerOldSelectionRight = Math.max(trueEnd.x, trueStart.x);
                float truerOldSelectionTop = Math.max(trueEnd.y, trueStart.y);
                float truerOldSelectionLeft = Math.min(trueEnd.x, trueStart.x);
                float truerOldSelectionBottom = Math.min(trueEnd.y, trueStart.y);
                float trueOldSelectionWidth = truerOldSelectionRight - truerOldSelectionLeft;
                float trueOldSelectionHeight = truerOldSelectionTop - truerOldSelectionBottom;
                float trueOldSelectionOffsetWidth = 0.0f;
                float trueOldSelectionOffsetHeight = 0.0f;
                // Offset width is the new extent along x measured from the fixed opposite edge.
                // TOP and BOTTOM leave it at 0.
                switch (shapeO.getActiveHandle()) {
                    case TOP_LEFT:
                    case LEFT:
                    case BOTTOM_LEFT:
                        trueOldSelectionOffsetWidth = truerOldSelectionRight - x;
                        break;
                    case BOTTOM_RIGHT:
                    case RIGHT:
                    case TOP_RIGHT:
                        trueOldSelectionOffsetWidth = x - truerOldSelectionLeft;
                        break;
                    case START:
                        trueOldSelectionOffsetWidth = Math.abs(trueEnd.x - x);
                        break;
                    case END:
                        trueOldSelectionOffsetWidth = Math.abs(x - trueStart.x);
                        break;
                }
                // Offset height is the same measure along y. LEFT and RIGHT leave it at 0.
                switch (shapeO.getActiveHandle()) {
                    case TOP_LEFT:
                    case TOP:
                    case TOP_RIGHT:
                        trueOldSelectionOffsetHeight = truerOldSelectionTop - y;
                        break;
                    case BOTTOM:
                    case BOTTOM_LEFT:
                    case BOTTOM_RIGHT:
                        trueOldSelectionOffsetHeight = y - truerOldSelectionBottom;
                        break;
                    case START:
                        trueOldSelectionOffsetHeight = Math.abs(trueEnd.y - y);
                        break;
                    case END:
                        trueOldSelectionOffsetHeight = Math.abs(y - trueStart.y);
                        break;
                }
                // For a line end, shift locks the line to horizontal or vertical, whichever axis
                // the cursor has moved further along.
                if (shapeO.getActiveHandle() == Handle.START) {
                    if (trueOldSelectionOffsetWidth > trueOldSelectionOffsetHeight) {
                        shapeO.getStart().set(x, trueEnd.y);
                    } else {
                        shapeO.getStart().set(trueEnd.x, y);
                    }
                } else if (shapeO.getActiveHandle() == Handle.END) {
                    if (trueOldSelectionOffsetWidth > trueOldSelectionOffsetHeight)
                        shapeO.getEnd().set(x, trueStart.y);
                    else {
                        shapeO.getEnd().set(trueStart.x, y);
                    }
                } else {
                    // A dif is how much the box shrinks along an axis; a negative value means it
                    // grows.
                    float trueOldSelectionDifWidth = trueOldSelectionWidth - trueOldSelectionOffsetWidth;
                    float trueOldSelectionDifHeight = trueOldSelectionHeight - trueOldSelectionOffsetHeight;
                    // These ratios divide by the old width and height, so a zero-size side gives
                    // an infinite or NaN ratio.
                    float trueOldSelectionRatioWidth = Math.abs((trueOldSelectionOffsetWidth / trueOldSelectionWidth));
                    float trueOldSelectionRatioHeight = Math.abs((trueOldSelectionOffsetHeight / trueOldSelectionHeight));
                    // Edge handles derive the other axis from the old aspect ratio. Corners follow
                    // the axis with the smaller relative size. For example, on a 100x50 box with
                    // offsets 80 and 45, the ratios are 0.8 and 0.9, so the height dif becomes
                    // 20*50/100 = 10.
                    if (shapeO.getActiveHandle() == Handle.LEFT || shapeO.getActiveHandle() == Handle.RIGHT)
                        trueOldSelectionDifHeight = trueOldSelectionDifWidth * trueOldSelectionHeight / trueOldSelectionWidth;
                    else if (shapeO.getActiveHandle() == Handle.BOTTOM || shapeO.getActiveHandle() == Handle.TOP)
                        trueOldSelectionDifWidth = trueOldSelectionDifHeight * trueOldSelectionWidth / trueOldSelectionHeight;
                    else if (trueOldSelectionRatioWidth < trueOldSelectionRatioHeight)
                        trueOldSelectionDifHeight = trueOldSelectionDifWidth * trueOldSelectionHeight / trueOldSelectionWidth;
                    else
                        trueOldSelectionDifWidth = trueOldSelectionDifHeight * trueOldSelectionWidth / trueOldSelectionHeight;
                    // These two corners are measured in mixed directions, so one dif has its sign
                    // flipped before the edge points are set.
                    if (shapeO.getActiveHandle() == Handle.BOTTOM_LEFT)
                        trueOldSelectionDifHeight = -trueOldSelectionDifHeight;
                    else if (shapeO.getActiveHandle() == Handle.TOP_RIGHT)
                        trueOldSelectionDifWidth = -trueOldSelectionDifWidth;
                    // The fixed edge or corner stays put; edge handles split the cross-axis change
                    // equally between both sides so the shape stays centred.
                    switch (shapeO.getActiveHandle()) {
                        case TOP:
                            shapeO.getStart().set(truerOldSelectionLeft + trueOldSelectionDifWidth / 2, truerOldSelectionBottom + trueOldSelectionDifHeight);
                            shapeO.getEnd().set(truerOldSelectionRight - trueOldSelectionDifWidth / 2, truerOldSelectionTop);
                            break;
                        case TOP_LEFT:
                            shapeO.getStart().set(truerOldSelectionLeft + trueOldSelectionDifWidth, truerOldSelectionBottom + trueOldSelectionDifHeight);
                            shapeO.getEnd().set(truerOldSelectionRight, truerOldSelectionTop);
                            break;
                        case LEFT:
                            shapeO.getStart().set(truerOldSelectionLeft + trueOldSelectionDifWidth, truerOldSelectionBottom + trueOldSelectionDifHeight / 2);
                            shapeO.getEnd().set(truerOldSelectionRight, truerOldSelectionTop - trueOldSelectionDifHeight / 2);
                            break;
                        case BOTTOM_LEFT:
                            shapeO.getStart().set(truerOldSelectionLeft + trueOldSelectionDifWidth, truerOldSelectionBottom);
                            shapeO.getEnd().set(truerOldSelectionRight, truerOldSelectionTop + trueOldSelectionDifHeight);
                            break;
                        case BOTTOM:
                            shapeO.getStart().set(truerOldSelectionLeft + trueOldSelectionDifWidth / 2, truerOldSelectionBottom);
                            shapeO.getEnd().set(truerOldSelectionRight - trueOldSelectionDifWidth / 2, truerOldSelectionTop - trueOldSelectionDifHeight);
                            break;
                        case BOTTOM_RIGHT:
                            shapeO.getEnd().set(truerOldSelectionRight - trueOldSelectionDifWidth, truerOldSelectionTop - trueOldSelectionDifHeight);
                            shapeO.getStart().set(truerOldSelectionLeft, truerOldSelectionBottom);
                            break;
                        case RIGHT:
                            shapeO.getStart().set(truerOldSelectionLeft, truerOldSelectionBottom + trueOldSelectionDifHeight / 2);
                            shapeO.getEnd().set(truerOldSelectionRight - trueOldSelectionDifWidth, truerOldSelectionTop - trueOldSelectionDifHeight / 2);
                            break;
                        case TOP_RIGHT:
                            shapeO.getStart().set(truerOldSelectionLeft, truerOldSelectionBottom + trueOldSelectionDifHeight);
                            shapeO.getEnd().set(truerOldSelectionRight + trueOldSelectionDifWidth, truerOldSelectionTop);
                            break;
                    }
                }
            } else if (shapeO.getActiveHandle() == Handle.MIDPOINT) {
                ((ArrowLine) shapeO).setArcToPoint(new Point2f(x, y));
            } else {
                // The final argument of moveBy differs from the selection-move case; the two paths
                // must not be swapped.
                shapeO.moveBy(dx, dy, true);
            }
        } else if (controller.getDocument().getEditState().dragTarget instanceof DrawableBond) {
            DrawableBond bondO = (DrawableBond) controller.getDocument().getEditState().dragTarget;
            DrawableAtom a1 = bondO.getFirstAtom();
            DrawableAtom a2 = bondO.getSecondAtom();
            // A dragged bond translates both end atoms by the same delta, so its length is kept.
            a1.moveTo(a1.getPosition().x + dx, a1.getPosition().y + dy);
            a2.moveTo(a2.getPosition().x + dx, a2.getPosition().y + dy);
        }
        controller.refreshViews();
        controller.refresh();
        // Stored only after all moves, so the next call's delta is relative to this point.
        controller.getDocument().getEditState().lastDragPoint.x = x;
        controller.getDocument().getEditState().lastDragPoint.y = y;
    }

    /**
     * Moves all selected items by the specified offset. Consecutive moves of the same items
     * are merged into a single undo operation.
     *
     * @param dx The X offset to move
     * @param dy The Y offset to move
     */
    public final void nudgeSelection(int dx, int dy) {
        // An empty selection records no nudge.
        if (!controller.getSelection().hasSelection()) { return; }

        for (DrawableAtom a : (ArrayList<DrawableAtom>) controller.getSelection().getAtoms()) {
            a.moveTo(a.getPosition().x + dx, a.getPosition().y + dy);
        }
        for (DrawableShape shape : (ArrayList<DrawableShape>) controller.getSelection().getShapes()) {
            shape.moveBy(dx, dy, false);
        }

        // undo/redo
        if (controller.getUndoManager().getUndoStack().peek()instanceof NudgeOperation
                && ((NudgeOperation) controller.getUndoManager().getUndoStack().peek()).sameItemsAs(controller.getSelection().getAtoms(), controller.getSelection().getShapes())) {
            NudgeOperation nop = (NudgeOperation) controller.getUndoManager().getUndoStack().peek();
            nop.shift(dx, dy);
            // A nudge that returns the items to where they started leaves no undo entry behind.
            if (nop.isZeroOffset()) { controller.getUndoManager().getUndoStack().pop(); }
        } else {
            NudgeOperation nop = new NudgeOperation(controller, controller.getSelection().getAtoms(), controller.getSelection().getShapes());
            nop.shift(dx, dy);
            controller.getUndoManager().addEdit(nop, true);
        }

        controller.refreshViews();
        controller.refresh();
    }

    /**
     * Rotates the given items about the center of their bounds and records the edit.
     *
     * @param theta The rotation angle in radians
     * @param atomSub The atoms to rotate
     * @param bondSub The shapes to rotate
     */
    public final void rotateSelection(float theta, ArrayList atomSub, ArrayList bondSub) {
        // Both lists are required; no rotation happens if either is null.
        if (atomSub == null || bondSub == null)
            return;
        // Whole turns, including 0, are skipped so no empty undo entry is recorded.
        if (theta % (2 * Math.PI) == 0.0)
            return;
        Rectangle2D bounds = GeometryUtils.unionBoundsOfMolecule(atomSub, null, bondSub, false);
        Point2f rc = new Point2f((float) bounds.getCenterX(), (float) bounds.getCenterY());
        RotateEdit rotateEdit = new RotateEdit(controller,rc, theta, AppSettings.drawingRotateAtoms.value, atomSub, bondSub);
        // The edit is applied here through redo before it is recorded, so adding it to the undo
        // manager must not apply it again.
        rotateEdit.redo();
        controller.getUndoManager().addEdit(rotateEdit, true);
        controller.refreshViews();
        // Clearing the drag point stops a drag in progress from continuing with a stale delta.
        controller.getDocument().getEditState().lastDragPoint = null;
        controller.repaint();
    }

    /**
     * Rotates the selection about its center by the angle swept from the last drag point
     * to the given point.
     *
     * @param x The current X coordinate
     * @param y The current Y coordinate
     */
    public final void rotateSelectionTo(float x, float y) {
        if (!controller.getSelection().hasSelection()) { return; }
        // Nothing to do without a previous point, or when the cursor has not moved.
        if (controller.getDocument().getEditState().lastDragPoint != null && (controller.getDocument().getEditState().lastDragPoint.x != x || controller.getDocument().getEditState().lastDragPoint.y != y)) {
            double newang, oldang, da;
            Point2f center = controller.getSelection().getCenter();
            oldang = GeometryUtils.directionAngle(center, controller.getDocument().getEditState().lastDragPoint, 0.0, false);
            newang = GeometryUtils.directionAngle(center, new Point2f(x, y), 0.0, false);
            da = newang - oldang;// delta 'oldang' to 'newang'

            // a single atom only turns its label
            if (controller.getSelection().getAtoms().size() == 1 && controller.getSelection().getShapes().isEmpty()) {
                DrawableAtom a = (DrawableAtom) controller.getSelection().getAtoms().get(0);
                // The text angle moves opposite to the delta because screen y points downwards.
                a.setTextRotation(GeometryUtils.normalizeAngleFolded(a.getTextRotation() - da, false,false));
            } else {
                // rotate ALL selected atoms around the center
                for (int i = 0; i < controller.getSelection().getAtoms().size(); i++) {
                    DrawableAtom a = (DrawableAtom) controller.getSelection().getAtoms().get(i);
                    // Each atom's angle is kept and moved along by the delta, rather than
                    // recomputed from its position.
                    double angle = a.getLabelAngle() + da;
                    a.setLabelAngle(angle);
                    if (AppSettings.drawingRotateAtoms.value)
                        a.setTextRotation(GeometryUtils.normalizeAngleFolded(a.getTextRotation() - da, false, false));
                    // The radius is measured from the current location; the angle comes from the
                    // stored label angle.
                    float r = (center.distance(a.getLocation()));
                    a.moveToKeepZ(center.x + r * (float) Math.cos(angle),
                            center.y - r * (float) Math.sin(angle),
                            false);

                    // rotate arrows about this point
                    for (Arrow arw : (ArrayList<Arrow>) a.getAttachments()) {
                        // Arrows attached to a rotated atom turn about the same centre by the same
                        // delta.
                        double arwangle = arw.getAngle() + da;
                        arw.setAngle(arwangle);

                        float arwr = (center.distance(arw.getPosition2D()));
                        arw.setPosition(center.x + arwr * (float) Math.cos(arwangle),
                                center.y - arwr * (float) Math.sin(arwangle));
                    }
                }
                // Shapes rotate by the same delta about the same centre as the atoms.
                for (int i = 0; i < controller.getSelection().getShapes().size(); i++)
                    ((DrawableShape) controller.getSelection().getShapes().get(i)).rotateBy(da, center);
            }
            // update views
            controller.refreshViews();
            controller.refresh();

            // remember the drag point
            controller.getDocument().getEditState().lastDragPoint.x = x;
            controller.getDocument().getEditState().lastDragPoint.y = y;
        }
    }

    /**
     * Reusable implementation to scale the current or given selection.
     *
     * @param ratioX The amount to scale in the X dimension
     * @param ratioY The amount to scale in the Y dimension
     * @param inatomSub The atoms to scale, or null to use the document's atoms
     * @param inbondSub The shapes to scale, or null to use the document's shapes
     * @param record true to record the operation as Undo-able
     * @return The UndoableEdit representing this operation (if record == false)
     */
    public final UndoableEdit scaleSelection(float ratioX, float ratioY, ArrayList inatomSub, ArrayList inbondSub, boolean record) {
        // Z is scaled by the mean of the two ratios. For example, ratios 2 and 1 scale z by 1.5.
        float scale = (ratioX + ratioY) / 2;
        ArrayList atomSub;
        ArrayList bondSub;
        // With neither list given, the method works on copies of all document atoms and shapes.
        if (inatomSub == null && inbondSub == null) {
            inatomSub = new ArrayList(controller.getDocument().getAtoms());
            inbondSub = new ArrayList(controller.getDocument().getShapes());
        }
        Rectangle2D validBounds = GeometryUtils.unionBoundsOfMolecule(inatomSub, null, inbondSub, false);
        Point2f originalBoundsOrigin = new Point2f((float) validBounds.getMinX(), (float) validBounds.getMinY());
        // A null atom list with a bond list given scales document atoms from (0, 0) instead of the
        // bounds corner.
        if (inatomSub == null) {
            atomSub = controller.getDocument().getAtoms();
            originalBoundsOrigin = new Point2f(0, 0);
        } else
            atomSub = inatomSub;
        if (inbondSub == null)
            bondSub = controller.getDocument().getShapes();
        else
            bondSub = inbondSub;
        // Identity scaling is checked only after the bounds are computed; it returns null and
        // records nothing.
        if (ratioX == 1 && ratioY == 1)
            return null;
        ScaleAction scaleAction = new ScaleAction(controller,ratioX, ratioY, scale, originalBoundsOrigin, atomSub, bondSub);
        scaleAction.redo();
        if (record) { controller.getUndoManager().addEdit(scaleAction, true); }
        controller.refreshViews();
        controller.repaint();
        // When recorded, the caller gets null. Otherwise it gets the already-applied edit to
        // record itself.
        if (record)
            return null;
        else
            return scaleAction;
    }

    /**
     * Scales the atoms of a group (e.g. a fragment) about its centroid.
     * The returned edit is not recorded here.
     *
     * @param ratioX The amount to scale in the X dimension
     * @param ratioY The amount to scale in the Y dimension
     * @param group      the group to scale
     * @return the ScaleAction to be added to the same undo as an edit for group changes
     */
    public final ScaleAction scaleGroup(float ratioX, float ratioY, DrawableMolecule group) {
        float scale = (ratioX + ratioY) / 2;
        if (group == null) { return null; }
        if (ratioX == 1 && ratioY == 1) { return null; }
        // Each atom keeps its offset direction from the centroid; only the distance is scaled.
        Point2f c = group.getCentroid();

        // scale each atom about the centroid
        for (DrawableAtom a : (ArrayList<DrawableAtom>) group.getAtoms()) {
            float x = a.getPosition().x - c.x;
            float y = a.getPosition().y - c.y;
            float z = a.getPosition().z;
            a.moveToXYZ(c.x + (x * ratioX), c.y + (y * ratioY), z*scale);
        }
        // The atoms have already been moved here, and the returned edit is not recorded; the
        // caller must add it to an undo.
        return new ScaleAction(controller, ratioX, ratioY, scale, c, group.getAtoms(), new ArrayList<DrawableAtom>(0));
    }

    /**
     * Fast resizing of a selection.
     *
     * <p>Resizes the selection by dragging handle points. This method is called repeatedly during
     * the resize operation to provide real-time feedback.</p>
     *
     * @param x The current X coordinate of the handle
     * @param y The current Y coordinate of the handle
     * @param shiftDown true if aspect ratio should be maintained on corner handles
     */
    public final void resizeSelection(float x, float y, boolean shiftDown) {
        if (!controller.getSelection().hasSelection()) { return; }
        if (controller.getSelection().getBottomRight() != null) {
            // The saved box is the reference size; the scale is always relative to it, not to the
            // previous drag step.
            Point2f old = controller.getSelection().getTopLeft();// leftx, topy
            Point2f srb = controller.getSelection().getBottomRight();// rightx, bottomy
            Handle corner = controller.getSelection().getActiveHandle();
            Point2f origin = controller.getSelection().getScaleOrigin();
            float neww = x - origin.x;
            float newh = y - origin.y;
            // Handles on the left or top measure the size in the negative direction, so the sign
            // is flipped.
            if (corner == Handle.TOP_LEFT || corner == Handle.LEFT || corner == Handle.BOTTOM_LEFT) {
                neww = -neww;
            }
            if (corner == Handle.TOP_LEFT || corner == Handle.TOP || corner == Handle.TOP_RIGHT) {
                newh = -newh;
            }
            float oldw = srb.x - old.x;
            float oldh = srb.y - old.y;
            // The new size is kept at 2 or more so dragging past the origin cannot flip or
            // collapse the selection. A zero-size side stays at scale 1.
            float scalex = (oldw == 0 ? 1 : Math.max(neww, 2) / oldw);
            float scaley = (oldh == 0 ? 1 : Math.max(newh, 2) / oldh);
            if (corner == Handle.TOP || corner == Handle.BOTTOM)
                scalex = 1.0f;
            else if (corner == Handle.LEFT || corner == Handle.RIGHT)
                scaley = 1.0f;
            // Nothing changes when neither axis scales.
            if (scalex == 1 && scaley == 1)
                return;
            float scale = (scalex + scaley) / 2;
            // Shift keeps proportions only on corner handles, using the smaller of the two
            // factors.
            if (shiftDown && ((corner != Handle.TOP) && (corner != Handle.BOTTOM) && (corner != Handle.LEFT) && (corner != Handle.RIGHT)))
                scale = scalex = scaley = Math.min(scalex, scaley);
            // reposition all atoms from their saved positions
            for (DrawableAtom a : (ArrayList<DrawableAtom>) controller.getSelection().getAtoms()) {
                // Working from saved positions lets each drag step recompute from scratch without
                // accumulating rounding error.
                float x1 = a.getSavedPosition().x - origin.x;
                float y1 = a.getSavedPosition().y - origin.y;
                float z = a.getSavedPosition().z;
                a.moveToXYZ(origin.x + (x1 * scalex), origin.y + (y1 * scaley), z * scale);
            }
            ArrayList o;
            // reposition all shapes' shapePoints
            for (DrawableShape shapeO : (ArrayList<DrawableShape>) controller.getSelection().getShapes()) {
                // Path points are used when present; otherwise the plain points are scaled.
                o = shapeO.getPathPoints();
                if (o == null) { o = shapeO.getPoints(); }
                for (SnapshotPoint2f sp : (ArrayList<SnapshotPoint2f>) o) {
                    float x1 = sp.getSavedX() - origin.x;
                    float y1 = sp.getSavedY() - origin.y;
                    sp.set(origin.x + (x1 * scalex), origin.y + (y1 * scaley));
                }
                // Text-bearing areas must re-layout their editor after their box changes.
                if (shapeO.getShapeType() == ObjectType.HTML_AREA || shapeO.getShapeType() == ObjectType.TEXT_AREA) {
                    shapeO.layoutEditor();
                }
            }
            // update views
            controller.refreshViews();
            controller.repaint();
        }
    }
}
