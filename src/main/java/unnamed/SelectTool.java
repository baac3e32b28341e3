/*
 * Selection tool for marquee or lasso selection and for moving, scaling and rotating the selection
 * or a single object. A press picks a drag mode from what lies under the pointer. The first drag
 * event records dragStart and prepares the target, later drags follow through onMouseMoved, and a
 * release turns the finished gesture into an undoable edit before calling onMousePressed again.
 * Key events replay synthetic mouse events so shift and alt take effect mid-gesture, and Z cycles
 * the marquee mode. The state these steps share is dragMode, pressed, dragStart and dragTarget.
 */
package unnamed;

import java.awt.Cursor;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.text.ParseException;
import java.util.ArrayList;

import javax.vecmath.Point2f;

public final class SelectTool extends Tool {
	/** The marquee mode used for selecting */
	private MarqueeMode marqueeMode = MarqueeMode.LASSO;
	
	/** The current drag mode */
	private DragMode dragMode = DragMode.SELECT;
	
	/** Non-null whenever the mouse is being dragged to perform an operation */
	private Point2f dragStart;
	
	/** True while dragging is suspended */
	private boolean paused;
	
	/** True while the mouse button is depressed */
	private boolean pressed;
	
	/** True while the shift key is held during a single-object move */
	private boolean shiftLatched;
	
	/** The target of the drag operation */
	private Drawable dragTarget;
	
	/** Set when a drag was released at the same point it started */
	protected boolean dragCompleted = false;
	
	/** Edit that duplicated the selection; the following move is added to it */
	private CompoundAction duplicateLayer = null;

	public SelectTool(AppContext context) {
		super(context);
	}
	
	@Override
	protected final void onActivate() {
		// With nothing selected the marquee is cleared before the cursor is set.
		if (!context.getSelection().hasSelection())
			if (this.marqueeMode == MarqueeMode.SHAPES)
				context.getSelection().clearMarquee();
			else
				context.getSelection().clearMarquee();
		setCursorForMode();
	}

	private void setCursorForMode() {
		// Lasso and shapes modes share the lasso cursor, and the rectangle marquee uses the
		// crosshair.
		switch (this.marqueeMode) {
		case LASSO:
		case SHAPES:
			context.getCursorHandler().applyCursor(CursorManager.lassoCursor);
			break;
		case RECT_MARQUEE:
			context.getCursorHandler().applyCursor(CursorManager.crosshairCursor);
			break;
	}}
	
	@Override
	protected final void onMouseMoved(MouseEvent event) {
		// Moves do nothing until a drag has begun (onMouseDragged sets pressed) or while dragging
		// is paused.
		if (paused || !pressed) return;

		float x = toModel(event.getX()), y = toModel(event.getY());
		
		switch (this.dragMode) {
		
		case SCALE:
			context.getTransformer().scaleTo(x, y, event.isShiftDown());
			context.getSelection().updateBounds();
			return;
			
		case ROTATE:
			context.getTransformer().rotateTo(x, y);
			return;
			
		case TRANSLATE:
			// Shift constrains the move to the dominant axis
			if (event.isShiftDown()) {
				// From a start of (0,0) to (5,2), dx is larger, so y snaps back to 0 and the move
				// stays horizontal.
				float dx = x - this.dragStart.x;
				float dy = y - this.dragStart.y;
				if (Math.abs(dx) > Math.abs(dy))
					y = this.dragStart.y;
				else
					x = this.dragStart.x;
			}
			// TRANSLATE and MOVE_SINGLE fall through to translateTo below. Every other listed mode
			// returns earlier.
			break;
			
		case SELECT:
			// The marquee grows to rounded model coordinates, and selection listeners are told on
			// each step.
			context.getSelection().extendMarquee(Math.round(x), Math.round(y));
			context.repaint();
			context.getSelection().fireSelectionChanged();
			return;
	
		case ROTATE_ANCHOR:
			
			context.getSelection().moveAnchor(x, y);
			context.repaint();
			return;
			
		case MOVE_SINGLE:
			break;
			
		default:
			return;
		}
		
		context.getTransformer().translateTo(x, y, event.isShiftDown(), event.isAltDown());
	}
	
	@Override
	protected final void onMousePressed(MouseEvent event) {
		float x = toModel(event.getX()), y = toModel(event.getY());
		
		// marquee4 is false only in SHAPES mode and is passed as three of the flags to
		// handleMousePress.
		boolean marquee4 = this.marqueeMode != MarqueeMode.SHAPES;

		// With no selection the press hit-tests objects. Over an object, alt gives a selecting
		// press, and otherwise it starts a single-object move whose cursor depends on the active
		// handle.
		if (!context.getSelection().hasSelection()) {
			
			context.getPointerState().handleMousePress(x, y, marquee4, marquee4, marquee4, true);
			
			Handle placement;
			if (context.getCanvas().getState().secondObject != null) {
				
				if (event.isAltDown()) {
					context.getCursorHandler().applyCursor(CursorManager.pointingHandCursor);
					this.dragMode = DragMode.SELECT;
				} else {
					placement = null;
					if (context.getCanvas().getState().secondObject instanceof DrawableShape)
						placement = ((DrawableShape)context.getCanvas().getState().secondObject).getActiveHandle();
					
					// No handle, or the OVER handle, means the whole object moves. Any other
					// handle means a resize.
					if (placement == null || placement == Handle.OVER)
						context.getCursorHandler().applyCursor(CursorManager.openHandCursor);
					else
						context.getCursorHandler().applyCursor(CursorManager.resizeCursor);
					
					this.dragMode = DragMode.MOVE_SINGLE;
				}
			} else {
				setCursorForMode();
				this.dragMode = DragMode.SELECT;
			}
		} else {

			// With a selection, dragMode starts as SELECT and the highlight is cleared. The
			// branches below may choose another mode.
			this.dragMode = DragMode.SELECT;
			
			context.getCanvas().getState().setHighlight(null);
			
			// Alt without shift, or alt with shift outside the selection, hit-tests afresh instead
			// of transforming the selection.
			if (event.isAltDown() && (!event.isShiftDown() || !context.getSelection().containsPoint(x, y))) {
				context.getPointerState().handleMousePress(x, y, marquee4, false, marquee4, true);

				if (context.getCanvas().getState().secondObject != null)
					context.getCursorHandler().applyCursor(CursorManager.pointingHandCursor);
				else
					setCursorForMode();
				
			} else {
				// Shift away from a scale handle starts a new marquee. Otherwise the tests run in
				// the order anchor, scale handle, rotate handle, body, so a point that is both on
				// a scale handle and inside the body scales.
				if (event.isShiftDown() && !event.isAltDown() && !context.getSelection().isOnScaleHandle(x, y)) {
					context.getPointerState().handleMousePress(x, y, marquee4, false, marquee4, true);
					setCursorForMode();
				} else
				if (context.getSelection().isOnAnchor(x, y)) {
					context.getCursorHandler().applyCursor(CursorManager.resizeCursor);
					this.dragMode = DragMode.ROTATE_ANCHOR;
					// The rotation anchor is being dragged, so no handle stays active.
					context.getSelection().setActivePlacement((Handle)null);
				} else if (context.getSelection().isOnScaleHandle(x, y)) {
					context.getCursorHandler().applyCursor(CursorManager.resizeCursor);
					this.dragMode = DragMode.SCALE;
				} else
				if (context.getSelection().isOnRotateHandle(x, y)) {
					context.getCursorHandler().applyCursor(CursorManager.rotateCursor);
					this.dragMode = DragMode.ROTATE;
				} else
				if (context.getSelection().containsPoint(x, y)) {
					context.getCursorHandler().applyCursor(CursorManager.openHandCursor);
					this.dragMode = DragMode.TRANSLATE;
				} else
					setCursorForMode();
			}
		}
		
		context.repaint();
	}
	
	/**
	 * The first drag event sets pressed and records dragStart. Each later event, and every one of
	 * a SELECT drag, is forwarded to mouseMoved, which follows the drag.
	 */
	@Override
	protected final void onMouseDragged(MouseEvent event) {
		this.pressed = true;

		// Alt drags select rather than move, except alt with shift in TRANSLATE. Over empty space
		// the selection is cleared, and alt with shift over an atom commits the selection at once.
		// Any other alt drag over an object does nothing here.
		if (event.isAltDown() && (!event.isShiftDown() || this.dragMode != DragMode.TRANSLATE)) {
			
			if (context.getCanvas().getState().secondObject == null)
			{
				context.getSelection().clearSelection(true);
				return;
			}
					
			if (event.isAltDown() && event.isShiftDown()
					&& context.getCanvas().getState().secondObject instanceof DrawableAtom)
			{
				// pressed is reset so that the following moves are ignored.
				this.pressed = false;
				context.getSelection().commitSelection(event.isShiftDown(), event.isAltDown());
				context.getSelection().clearMarquee();
				context.repaint();
				context.getSelection().fireSelectionChanged();
				return;
			}
		} else {
			
			// dragStart is null only on the first drag event of a move, so this branch handles
			// every SELECT drag and every later event of a move.
			if (this.dragMode == DragMode.SELECT || this.dragStart != null) {
				onMouseMoved(event);
				return;
			}
		
			// Alt+Shift drag duplicates the selection and moves the copy
			if (event.isAltDown() && event.isShiftDown()
					&& this.dragMode == DragMode.TRANSLATE)
		
			try {
				// The copy is made by writing the selection's atoms, bonds and shapes to a string,
				// reading that string back and pasting the result. The pasted objects then become
				// the selection, so the drag moves them.
				DocumentReader uw = new DocumentReader();
				
				StringWriter baos = new StringWriter();
				BufferedWriter os = new BufferedWriter(baos);
				
				uw.writeWithCopies(
		
					os, "",
			
					context.getSelection().getAtoms(), context.getSelection().getBonds(), context.getSelection().getShapes(),
					
					new ExportOptions()
			
				);
							
				StringReader sr = new StringReader(baos.toString());
				
				BufferedReader s1=new BufferedReader(sr);
				
				uw.read(
				
					new TokenReader(s1, ""), true
			
				);
				
				PasteEdit pasteAction4 = new PasteEdit(context,
					uw.getMolecules(), uw.getShapes()
				);
				pasteAction4.execute();
		
				// Compound edit holding the duplication and the following move
				this.duplicateLayer = new CompoundAction(context, pasteAction4.getName().replaceFirst("Pasted", "Duplicated"));
				this.duplicateLayer.getEdits().add(pasteAction4);

				context.getSelection().select(uw.getAtoms(),uw.getShapes());

			} catch (NullFileWriteException e) {

				e.printStackTrace();
			} catch (UnsupportedOutputFormatException e) {

				e.printStackTrace();
			} catch (IOException e) {

				e.printStackTrace();
			} catch (ParseException e) {

				e.printStackTrace();
			}
			
			float x = toModel(event.getX()), y = toModel(event.getY());
			// onMouseMoved is called at once for this first event, since pressed is already true
			// and dragStart is now set.
			if (context.getCanvas().getState().secondObject instanceof DrawableAtom
					&& (event.isShiftDown() || ((DrawableAtom)context.getCanvas().getState().secondObject).getConnections().size() == 1)) {
				// If dragging an atom, start drag from the atom's current position
				this.dragStart = new Point2f(((DrawableAtom)context.getCanvas().getState().secondObject).getPosition2D());
				onMouseMoved(event);
				
			} else
			if (context.getCanvas().getState().secondObject instanceof Arrow) {
				// If dragging an arrow, start drag from the arrow's anchor position
				this.dragStart = new Point2f(((Arrow)context.getCanvas().getState().secondObject).getPosition2D());
				onMouseMoved(event);
			} else
				this.dragStart = new Point2f(x, y);

			// The drawing state's drag point is set to dragStart on every first drag event.
			context.getCanvas().getState().setDragPoint(this.dragStart.x, this.dragStart.y);

			switch (this.dragMode) {

			case TRANSLATE:

				// While it moves, the grabbed object is marked as dragging and stops highlighting.
				// A shape also saves its bounds before it changes.
				context.getCursorHandler().applyCursor(CursorManager.closeHandCursor);

				if (context.getCanvas().getState().secondObject != null) {

					context.getCanvas().getState().secondObject.setDragging(true);
					context.getCanvas().getState().secondObject.setHighlightable(false);

					if ((this.dragTarget = context.getCanvas().getState().secondObject) instanceof DrawableShape)
						((DrawableShape)this.dragTarget).saveBounds();
					
					context.repaint();
				}
				break;
			
			case MOVE_SINGLE:

				context.getCursorHandler().applyCursor(CursorManager.closeHandCursor);
				
				if (context.getCanvas().getState().secondObject != null) {
							
					context.getCanvas().getState().secondObject.setDragging(true);
					context.getCanvas().getState().secondObject.setHighlightable(false);

					// The drawing state's drag target is the one each drag step moves.
					context.getCanvas().getState().setActiveDrawable(context.getCanvas().getState().secondObject);
					if ((this.dragTarget = context.getCanvas().getState().secondObject) instanceof DrawableShape)
						((DrawableShape)this.dragTarget).saveBounds();
				
					context.repaint();
				}
				break;
		
			case SCALE:
				// The selection's corners, each atom's start and each shape's bounds are recorded
				// before scaling, and the release divides against them.
				context.getSelection().captureCorners();
				for (DrawableAtom da: (ArrayList<DrawableAtom>)context.getSelection().getAtoms())
					da.storeStart();
				for (DrawableShape ds: (ArrayList<DrawableShape>)context.getSelection().getShapes())
					ds.saveBounds();
				break;
			
			case ROTATE:
				context.getSelection().updateBounds();
				Point2f anchor = context.getSelection().getCenter();
				
				// Record the starting angle so the rotation is measured from it
				DrawingState state = context.getCanvas().getState();
				// The pointer's starting angle about the center is kept in the state's scale
				// field, and the release subtracts it to get the turn. Each atom and its arrows
				// also record their own starting angles.
				state.scale = GeometryUtils.directionAngle(anchor, new Point2f(x, y), 0.0, false);
				
				for (DrawableAtom atom: (ArrayList<DrawableAtom>)context.getSelection().getAtoms()) {
					atom.setStartAngle(GeometryUtils.directionAngle(anchor, atom.getPosition2D(), 0.0, false));
					
					for (Arrow arrow: (ArrayList<Arrow>)atom.getArrows())
						arrow.setAngle(GeometryUtils.directionAngle(anchor, arrow.getPosition2D(), 0.0, false));
				}
				break;
			}
		}
	}
	
	@Override
	protected final void onMouseReleased(MouseEvent event) {
		// pressed is cleared first, so moves after the release are ignored.
		this.pressed = false;
		
		// A SELECT release commits the marquee, passing shift and alt to commitSelection.
		if (this.dragMode == DragMode.SELECT) {
			// Finalize current selection
			context.getSelection().commitSelection(event.isShiftDown(), event.isAltDown());
			context.getSelection().clearMarquee();
			context.repaint();
			context.getSelection().fireSelectionChanged();
		} else if (!this.paused && this.dragStart != null) {
			
			// The open hand comes back only if the closed hand was showing.
			if (context.getView().getMainFrame().getCursor().equals(CursorManager.closeHandCursor))
				context.getCursorHandler().applyCursor(CursorManager.openHandCursor);

			float x = toModel(event.getX()), y = toModel(event.getY());
			// dx and dy are the pointer's total move since dragStart, in model units.
			float dx = x - this.dragStart.x, dy = y - this.dragStart.y;
			
			Point2f anchor;
			float degrees;
			LayoutPlacement layering;
				
			switch (this.dragMode) {
			
			case SCALE:
				Point2f topLeft = context.getSelection().getTopLeft(),
				bottomRight = context.getSelection().getBottomRight(),
				min = context.getSelection().getMinimum(),
				max = context.getSelection().getMaximum();
				
				float rangeX = bottomRight.x - topLeft.x, rangeY = bottomRight.y - topLeft.y;
				
				// The scale is the new box size (the bounds, updated on each drag step) over the
				// original extent (the corners captured when the drag began). An extent of 10
				// dragged to 20 gives 2. A zero extent gives 1 on that axis, and the uniform scale
				// then takes the other axis alone instead of the average.
				float scaleX = rangeX == 0? 1: (max.x - min.x) / rangeX;
				float scaleY = rangeY == 0? 1: (max.y - min.y) / rangeY;
				float scaleZ = (scaleX + scaleY) / 2;
				
				if (rangeX == 0) scaleZ = scaleY;
				else
				if (rangeY == 0) scaleZ = scaleX;
				
				// Skip the scale operation if the ratio did not change
				if (!(scaleX == 1 && scaleY == 1))
					context.getUndoManager().addEdit(

						new ScaleAction(
							context,
							scaleX, scaleY, scaleZ,
							context.getSelection().getScaleOrigin(),
							context.getSelection().getAtoms(),
							context.getSelection().getShapes()
						), true
					);
				break;
	
			case ROTATE:
		
				anchor = context.getSelection().getCenter();
				// directionAngle gives the pointer's angle about the center, and subtracting the
				// start angle gives the turn. A start of 30 and an end of 75 give 45.
				degrees = (float)GeometryUtils.directionAngle(anchor, new Point2f(x, y), 0.0, false);

				// Compute the angular difference between the recorded starting
				// angle and the new angle
				degrees -= context.getCanvas().getState().scale;
				
				if (context.getSelection().getAtoms().size() == 1 && context.getSelection().getShapes().isEmpty()) {

					// If only one atom is selected, rotate the atom's
					// indicator text instead of the atom itself
					DrawableAtom atom = (DrawableAtom)context.getSelection().getAtoms().get(0);

					RotateAtomTextAction rotateAtomAction = new RotateAtomTextAction(
						context,
						atom, atom.getTextRotation()
					);

					rotateAtomAction.setRotation(atom.getTextRotation() + degrees);
					context.getUndoManager().addEdit(rotateAtomAction, true);
				
				} else {

					RotateEdit rotateEdit = new RotateEdit(
						context,
						anchor, degrees,
						AppSettings.drawingRotateAtoms.value,
						new ArrayList<DrawableAtom>(context.getSelection().getAtoms()),
						new ArrayList<DrawableShape>(context.getSelection().getShapes())
					);
					
					// Only record the rotation if the angle changed by more than .001
					if (Math.abs(degrees) > .001)
						context.getUndoManager().addEdit(rotateEdit, true);
					else
						rotateEdit.undo();
					
				}
				break;
				
			case TRANSLATE:
				
				// A release at the start point records no move, but a pending duplication is still recorded.
				if (dx != 0 || dy != 0) {
					
					// Shift constrains the move to the dominant axis
					if (event.isShiftDown())
						if (Math.abs(dx) > Math.abs(dy))
							dy = 0;
						else dx = 0;

					// LayoutPlacement gets copies of the selection lists, so later changes to the
					// selection do not alter the recorded edit.
					layering = new LayoutPlacement(
						context,
						new ArrayList<DrawableAtom>(context.getSelection().getAtoms()),
						new ArrayList<DrawableShape>(context.getSelection().getShapes())
					);

					layering.translate(dx, dy);
					
					// With a pending duplicate, the move joins the paste in one compound edit, so
					// a single undo removes both. duplicateLayer is then cleared.
					if (this.duplicateLayer == null)
						context.getUndoManager().addEdit(layering, true);
					else {
						this.duplicateLayer.getEdits().add(layering);
						context.getUndoManager().addEdit(this.duplicateLayer, true);
						this.duplicateLayer = null;
					}
				} else if (this.duplicateLayer != null) {
					context.getUndoManager().addEdit(this.duplicateLayer, true);
					this.duplicateLayer = null;
				}
				break;
			
			case MOVE_SINGLE:

				// For an arrow the delta is taken from where the arrow now is, not from the
				// pointer.
				if (this.dragTarget instanceof Arrow) {
					
					dx = ((Arrow)this.dragTarget).getPosition().x - this.dragStart.x;
					dy = ((Arrow)this.dragTarget).getPosition().y - this.dragStart.y;
					
					if (dx != 0 || dy != 0)
						context.getUndoManager().addEdit(
						
							new TranslateAttributeAction(
								context,
								(Arrow)this.dragTarget,
								dx, dy
							), true
						);
				} else
					
				if (this.dragTarget instanceof DrawableAtom) {
					// A single-connection atom measures its delta from its current position and
					// moves alone. A shift drag keeps the pointer delta and moves only the atom.
					// Any other drag moves the atom's whole molecule.
					if (this.dragTarget instanceof DrawableAtom
							&& ((DrawableAtom)this.dragTarget).getConnections().size() == 1)
					{
						dx = ((DrawableAtom)this.dragTarget).getCurrentPosition().x - this.dragStart.x;
						dy = ((DrawableAtom)this.dragTarget).getCurrentPosition().y - this.dragStart.y;
						
						if (dx != 0 || dy != 0) {
							ArrayList<DrawableAtom> atoms = new ArrayList<DrawableAtom>(1);
							atoms.add((DrawableAtom)context.getCanvas().getState().secondObject);
							
							layering = new LayoutPlacement(
								context, atoms, new ArrayList<DrawableShape>(0)
							);
							
							layering.translate(dx, dy);
							context.getUndoManager().addEdit(layering, true);
						} 
						
					} else if (event.isShiftDown()) {
						
						if (dx != 0 || dy != 0) {
							ArrayList<DrawableAtom> atoms = new ArrayList<DrawableAtom>(1);
							atoms.add((DrawableAtom)context.getCanvas().getState().secondObject);
							
							layering = new LayoutPlacement(
								context, atoms, new ArrayList<DrawableShape>(0)
							);
							
							layering.translate(dx, dy);
							context.getUndoManager().addEdit(layering, true);
						}
					} else {
						if (dx != 0 || dy != 0) {
							layering = new LayoutPlacement(
								context, ((DrawableAtom)context.getCanvas().getState().secondObject).getMolecule().getAtoms(),
								new ArrayList<DrawableShape>(0)
							);
							
							layering.translate(dx, dy);
							context.getUndoManager().addEdit(layering, true);
						}
					}
					
				} else
				if (this.dragTarget instanceof DrawableBond) {
					// Moving a bond records a move of both its atoms.
					if (dx != 0 || dy != 0) {
						ArrayList<DrawableAtom> atoms = new ArrayList<DrawableAtom>(1);
						DrawableBond bond = (DrawableBond)context.getCanvas().getState().secondObject;
						atoms.add(bond.getFirstAtom());
						atoms.add(bond.getSecondAtom());
						
						layering = new LayoutPlacement(
							context, atoms, new ArrayList<DrawableShape>(0)
						);
						
						layering.translate(dx, dy);
						context.getUndoManager().addEdit(layering, true);
					}
				} else
				if (this.dragTarget instanceof DrawableShape) {
					DrawableShape target = (DrawableShape)context.getCanvas().getState().secondObject;
					// Only the OVER handle moves a shape. MIDPOINT records a midpoint edit, and
					// any other handle records a control-point or resize edit.
					if ((dx != 0 || dy != 0)
							&& target.getActiveHandle() == Handle.OVER) {
						
						ArrayList<DrawableShape> shapes =
							new ArrayList<DrawableShape>(1);
						shapes.add(target);
						layering = new LayoutPlacement(
							context,
							new ArrayList<DrawableAtom>(0), shapes
						);
						layering.translate(dx, dy);
						context.getUndoManager().addEdit(layering, true);
						
					} else if (target.getActiveHandle() == Handle.MIDPOINT) {
						ArrowLine polyTarget = (ArrowLine)target;
						
						context.getUndoManager().addEdit(
						
							new MoveMidpointEdit(
								context, polyTarget.getStartPoint(), polyTarget.getMidpoint(),
								polyTarget.getEndPoint(), polyTarget.getPreviousMidpoint(),
								polyTarget
							), true
						);
					} else
					if (target.getActiveHandle() != null && target.getActiveHandle()
							!= Handle.OVER) {
						
						// OTHER looks for the handle whose point sits at the active index of a
						// bezier or path, and records one control-point edit for it.
						if (target.getActiveHandle() == Handle.OTHER) {
							// Record the move of the active control point of a curve or path
							for (Pair control: (ArrayList<Pair>)target.getHandles()) {
								if (target.getShapeType() == ObjectType.BEZIER
										&& ((BezierCurve)target)
										.getPoints().indexOf(control.getFirst())
										== target.getActiveIndex()) {
									context.getUndoManager().addEdit(

										new MoveControlPointEdit(
											context, (Point2f)control.getFirst(),
											((ControlPoint)control.getFirst()).toPoint2f(),
											(Point2f)control.getFirst()
										), true
									);
									break;
								} else if (
										target.getShapeType()
										== ObjectType.PATH
										&&
										((Polyline)target)
										.getPoints().indexOf(
												control.getFirst())
												== target
												.getActiveIndex()) {
									context.getUndoManager().addEdit(
										new MoveControlPointEdit(
											context, (Point2f)control.getFirst(), ((ControlPoint)control.getFirst()).toPoint2f(), (Point2f)control.getFirst()), true);
									break;
								}
							}
						} else {
							// Any remaining handle records a resize built from copies of the
							// current corners.
							context.getUndoManager().addEdit(
								new ResizeUndoableEdit(
									context,
									target.getFirstCorner().copy(),
									new Point2f(target.getFirstCorner()),
									target.getSecondCorner().copy(),
									new Point2f(target.getSecondCorner()),
									target
								), true
							);
						}
					}
				}
				
				// A release without a move is a click. dragCompleted is set and DelayedInvoke
				// starts with the target's atom, both atoms of a bond, or the shape.
				if (dx == 0 && dy == 0) {
					this.dragCompleted = true;

					ArrayList<DrawableAtom> selectedAtoms   = new ArrayList<DrawableAtom>(2);
					ArrayList<DrawableShape>          selectedDrawables = new ArrayList<DrawableShape>(1);

					if (this.dragTarget instanceof DrawableAtom) {
						selectedAtoms.add((DrawableAtom)this.dragTarget);
					} else if (this.dragTarget instanceof DrawableBond) {
						DrawableBond tempBond = (DrawableBond)this.dragTarget;
						selectedAtoms.add(tempBond.getFirstAtom());
						selectedAtoms.add(tempBond.getSecondAtom());
					} else if (this.dragTarget instanceof DrawableShape) {
						selectedDrawables.add((DrawableShape)this.dragTarget);
					}

					new DelayedInvoke(this, selectedAtoms, selectedDrawables).start();
				}
				
				// The target is let go: it stops dragging, is highlightable only when nothing is
				// selected, and a shape drops its active handle.
				if (this.dragTarget != null) {
					context.getCanvas().getState().setActiveDrawable(null);
					this.dragTarget.setDragging(false);
					this.dragTarget.setHighlightable(!context.getSelection().hasSelection());
					
					if (this.dragTarget instanceof DrawableShape)
						((DrawableShape)this.dragTarget).setActiveHandle((Handle)null);
					this.dragTarget = null;
					context.repaint();
				}
				break;
			}
			
			// dragStart is cleared so that the next drag starts afresh.
			this.dragStart = null;
		}
			
		// The release is replayed as a press, so the cursor and mode follow what is now under the
		// pointer.
		onMousePressed(event);
			
	}
	
	@Override
	protected final void onEndClick() {
		// After the anchor has been moved, ending the click stops the anchor move and recomputes
		// the bounds. Any other click end clears the selection.
		if (this.dragMode == DragMode.ROTATE_ANCHOR) {
			context.getSelection().setAnchorMoving(false);
			context.getSelection().updateBounds();
		} else
			context.getSelection().clearSelection(true);
		
		context.repaint();
	}

	@Override
	protected final void onDeactivate() {
		// Leaving the tool resets the mode, the pause flag and the cursor before clearState.
		this.dragMode = DragMode.SELECT;
		this.paused = false;
		
		context.getCursorHandler().applyCursor(Cursor.getDefaultCursor());
		clearState();
	}
	
	@Override
	protected final void onKeyPressed(KeyEvent event) {

		// Keys count only while this tool is the toolbox's active tool.
		if (context.getToolbox().getActiveTool() != this)
			return;
		
		// The arrow keys nudge the selection by one unit, outside a drag.
		int key = event.getKeyCode();
		// The range check relies on VK_LEFT, VK_UP, VK_RIGHT and VK_DOWN being consecutive codes.
		// Left gives (-1,0) and down gives (0,1).
		if (key >= KeyEvent.VK_LEFT && key <= KeyEvent.VK_DOWN && event.getModifiers() == 0 && !this.pressed && context.getSelection().hasSelection()) {
			context.getTransformer().nudgeSelection(key == KeyEvent.VK_LEFT ? -1 : key == KeyEvent.VK_RIGHT ? 1 : 0,
					key == KeyEvent.VK_UP ? -1 : key == KeyEvent.VK_DOWN ? 1 : 0);
			return;
		}
		
		// Z with no modifier and no drag steps through RECT_MARQUEE, SHAPES and LASSO in turn, and
		// keeps the tool panel's button in step.
		if (event.getKeyCode() == KeyEvent.VK_Z
				&& event.getModifiers() == 0 && !this.pressed) {

			// Cycle between marquee modes
			switch (this.marqueeMode) {
			case RECT_MARQUEE:
				this.marqueeMode = MarqueeMode.SHAPES;
				context.getWindow().getToolPanel().getShapesButton().setSelected(true);
				break;
			
			case SHAPES:
				this.marqueeMode = MarqueeMode.LASSO;
				context.getWindow().getToolPanel().getLassoButton().setSelected(true);
				break;
				
			case LASSO:
				this.marqueeMode = MarqueeMode.RECT_MARQUEE;
				context.getWindow().getToolPanel().getRectMarqueeButton().setSelected(true);
				break;
		}}
		
		// Every key, Z included, reaches this point. The mode then decides how the last mouse
		// point is replayed as a synthetic event, so the new modifier state takes effect.
		Point point = getLastMousePoint();
		
		switch (this.dragMode) {

		case SELECT:
			
			// In SELECT the key replays a press unless a marquee drag is under way.
			if (!this.pressed)
				onMousePressed(new MouseEvent(
					
					event.getComponent(),
					MouseEvent.MOUSE_MOVED,
					event.getWhen(),
					event.getModifiers(),
					point.x, point.y, 1, false
				));
			break;
			
		case TRANSLATE:
		case SCALE:
		case ROTATE:
			// During a drag the key replays a drag step, and otherwise it replays a press.
			if (this.pressed)
				onMouseMoved(new MouseEvent(
						
					event.getComponent(),
					MouseEvent.MOUSE_DRAGGED,
					event.getWhen(),
					event.getModifiers(),
					point.x, point.y, 1, false
				));
			else
				onMousePressed(new MouseEvent(
						
						event.getComponent(),
						MouseEvent.MOUSE_MOVED,
						event.getWhen(),
						event.getModifiers(),
						point.x, point.y, 1, false
					));
				break;
			
		case MOVE_SINGLE:
			
			// With no target, only alt with shift replays a press.
			if (this.dragTarget == null) {
				if (event.isAltDown() && event.isShiftDown())
					
					onMousePressed(new MouseEvent(
							
						event.getComponent(),
						MouseEvent.MOUSE_MOVED,
						event.getWhen(),
						event.getModifiers(),
						point.x, point.y, 1, false
					));
				break;
			}

			// If no point is available, don't change the state of the drag
			if (point == null)
				break;
			
			if (event.getKeyCode() == KeyEvent.VK_SHIFT
					|| event.getKeyCode() == KeyEvent.VK_ALT) {
				// shiftLatched makes this block run once per shift press, and onKeyReleased clears
				// it.
				if (event.isShiftDown() && !this.shiftLatched) {
					this.shiftLatched = true;
					
					// Update the drag by simulating mouse movement
					if (this.dragTarget instanceof DrawableShape) {
						// For a shape, the drag point is reset one pixel below the pointer and a
						// drag step is replayed.
						context.getCanvas().getState().setDragPoint(toModel(point.x), toModel(point.y + 1));
						onMouseMoved(new MouseEvent(
							event.getComponent(),
							MouseEvent.MOUSE_DRAGGED,
							event.getWhen(),
							event.getModifiers(),
							point.x, point.y, 1, false
						));
					}
					
					// Commit the move made so far and restart the drag from
					// the atom's position
					if (this.dragTarget instanceof DrawableAtom
							&& !(this.dragTarget instanceof Arrow)
							&& ((DrawableAtom)this.dragTarget).getConnections().size() != 1
							&& !context.getSelection().hasSelection()) {
						
						// For an atom whose connection count is not one, with nothing selected,
						// pressing shift commits the move so far as an edit and restarts the drag.
						// The move is measured from the pointer to dragStart.
						DrawableAtom dragAtom = (DrawableAtom)this.dragTarget;
						float dx = toModel(point.x) - this.dragStart.x;
						float dy = toModel(point.y) - this.dragStart.y;
						
						if (dx != 0 || dy != 0) {
							LayoutPlacement dragEdit;
							ArrayList<DrawableAtom> selectedAtoms;
							
							if (event.isShiftDown()) {
								dragEdit = new LayoutPlacement(
									context, ((DrawableAtom)context.getCanvas().getState().secondObject).getMolecule().getAtoms(),
									new ArrayList<DrawableShape>(0)
								);
								dragEdit.translate(dx, dy);
								context.getUndoManager().addEdit(dragEdit, true);
							} else {
								selectedAtoms = new ArrayList<DrawableAtom>(1);
								selectedAtoms.add((DrawableAtom)context.getCanvas().getState().secondObject);
								dragEdit = new LayoutPlacement(
									context, selectedAtoms, new ArrayList<DrawableShape>(0)
								);
								dragEdit.translate(dx, dy);
								context.getUndoManager().addEdit(dragEdit, true);
							}
						}
						
						if (this.dragTarget != null) {
							this.dragTarget.setDragging(false);
							this.dragTarget.setHighlightable(true);
						}
						
						// The new dragStart makes later deltas count only the motion after this
						// point.
						this.dragStart = new Point2f(
							dragAtom.getCurrentPosition().x,
							dragAtom.getCurrentPosition().y
						);
						context.getCanvas().getState().setDragPoint(dragAtom.getCurrentPosition().x, dragAtom.getCurrentPosition().y);

						if (context.getCanvas().getState().secondObject != null
								&& context.getCanvas().getState().secondObject instanceof DrawableAtom) {
							context.getCanvas().getState().secondObject.setDragging(true);
							context.getCanvas().getState().secondObject.setHighlightable(false);
						}
						
						// dragTarget follows the object now under the pointer.
						this.dragTarget = context.getCanvas().getState().secondObject;
					}
				}
				
				// Any shift or alt change replays a drag step at the last pointer point.
				onMouseMoved(new MouseEvent(
						
						event.getComponent(),
						MouseEvent.MOUSE_DRAGGED,
						event.getWhen(),
						event.getModifiers(),
						point.x, point.y, 1, false
					)
				);
				context.repaint();
			}
			break;
		}
	}
	
	@Override
	protected final void onKeyReleased(KeyEvent event) {
        // Mirrors onKeyPressed: the mode decides whether the last pointer point is replayed as a
        // drag step or as a press.
        Point point = getLastMousePoint();
		ArrayList<DrawableAtom> selectedAtoms;
		LayoutPlacement dragEdit;
		float dx, dy;
			
		switch (this.dragMode) {
		case TRANSLATE:
		case SCALE:
		case ROTATE:
			if (this.pressed)
				onMouseMoved(new MouseEvent(
						
					event.getComponent(),
					MouseEvent.MOUSE_DRAGGED,
					event.getWhen(),
					event.getModifiers(),
					point.x, point.y, 1, false
				));
			else
				onMousePressed(new MouseEvent(
							
						event.getComponent(),
						MouseEvent.MOUSE_MOVED,
						event.getWhen(),
						event.getModifiers(),
						point.x, point.y, 1, false
					));
				break;
			
		// SELECT always replays a press, whether or not a drag is under way.
		case SELECT:
			onMousePressed(new MouseEvent(
					
					event.getComponent(),
					MouseEvent.MOUSE_MOVED,
					event.getWhen(),
					event.getModifiers(),
					point.x, point.y, 1, false
				));
			break;
			
		// Other modes, such as MOVE_SINGLE, act only while dragTarget is set.
		default:
			
			if (this.dragTarget != null) {
				// If no point is available, don't change the drag state:
				if (point == null)
					break;
				
				if (event.getKeyCode() == KeyEvent.VK_SHIFT
						|| event.getKeyCode() == KeyEvent.VK_ALT) {
				
					if (event.getKeyCode() == KeyEvent.VK_SHIFT) {
						// Releasing shift unlatches it, and a shape held by a corner handle has
						// that corner moved to the pointer.
						this.shiftLatched = false;
						if (this.dragTarget instanceof DrawableShape) {
							Handle placement = ((DrawableShape)this.dragTarget).getActiveHandle();
							DrawableShape shape = (DrawableShape)this.dragTarget;
							if (placement == Handle.BOTTOM_RIGHT) {

								shape.setBottomRight(new Point2f(toModel(
									point.x), toModel(point.y))
								);
								
							} else if (placement == Handle.TOP_LEFT) {
								shape.setTopLeft(new Point2f(toModel(
									point.x), toModel(point.y))
								);
							}
							context.repaint();
						}
						// For an atom whose connection count is not one, with nothing selected,
						// releasing shift commits the move so far. The move is measured from the
						// atom's current position to dragStart, and the drag then restarts from
						// the atom's position.
						if (this.dragTarget instanceof DrawableAtom
								&& !(this.dragTarget instanceof Arrow)
								&& ((DrawableAtom)this.dragTarget).getConnections().size() != 1
								&& !context.getSelection().hasSelection()) {
							
							DrawableAtom dragAtom = (DrawableAtom)this.dragTarget;
							dx = dragAtom.getCurrentPosition().x - this.dragStart.x;
							dy = dragAtom.getCurrentPosition().y - this.dragStart.y;
							
							if (dx != 0 || dy != 0) {
								
								if (event.isShiftDown()) {
									dragEdit = new LayoutPlacement(
										context, ((DrawableAtom)context.getCanvas().getState().secondObject).getMolecule().getAtoms(),
										new ArrayList<DrawableShape>(0)
									);
									dragEdit.translate(dx, dy);
									context.getUndoManager().addEdit(dragEdit, true);
								} else {
									selectedAtoms = new ArrayList<DrawableAtom>(1);
									selectedAtoms.add((DrawableAtom)context.getCanvas().getState().secondObject);
									dragEdit = new LayoutPlacement(
										context, selectedAtoms, new ArrayList<DrawableShape>(0)
									);
									dragEdit.translate(dx, dy);
									context.getUndoManager().addEdit(dragEdit, true);
								}
							}
							
							this.dragTarget.setDragging(false);
							this.dragTarget.setHighlightable(true);
							
							this.dragStart = new Point2f(
								dragAtom.getCurrentPosition().x,
								dragAtom.getCurrentPosition().y
							);
							context.getCanvas().getState().setDragPoint(dragAtom.getCurrentPosition().x, dragAtom.getCurrentPosition().y);

							if (context.getCanvas().getState().secondObject != null
									&& context.getCanvas().getState().secondObject instanceof DrawableAtom) {
								context.getCanvas().getState().secondObject.setDragging(true);
								context.getCanvas().getState().secondObject.setHighlightable(false);
							}
							
							this.dragTarget = context.getCanvas().getState().secondObject;
						}
					}
					
					onMouseMoved(new MouseEvent(
							
							event.getComponent(),
							MouseEvent.MOUSE_DRAGGED,
							event.getWhen(),
							event.getModifiers(),
							point.x, point.y, 1, false
						)
					);
					
					context.repaint();
				}
			}
		}
	}
	
	/**
	 * @return the marqueeMode
	 */
	/** Whether a lasso or marquee is being drawn. */
	public final boolean isSelecting() {
		return this.dragMode == DragMode.SELECT && this.pressed;
	}

	public final MarqueeMode getMarqueeMode() {
		return this.marqueeMode;
	}

	/**
	 * @param marqueeMode the marqueeMode to set
	 */
	public final void setMarqueeMode(MarqueeMode marqueeMode) {
		this.marqueeMode = marqueeMode;
	}

	/**
	 * @return the dragStart
	 */
	public final Point2f getDragStart() {
		return this.dragStart;
	}

	/**
	 * @return the paused
	 */
	public final boolean isPaused() {
		return this.paused;
	}

	/**
	 * Clears the paused flag; the argument is ignored.
	 */
	public final void setPaused(boolean paused) {
		this.paused = false;
	}

	/**
	 * @return the dragMode
	 */
	public final DragMode getDragMode() {
		return this.dragMode;
	}

	/**
	 * @return the pressed
	 */
	public final boolean isPressed() {
		return this.pressed;
	}

	/**
	 * Clears the dragCompleted flag; the argument is ignored.
	 */
	public final void clearDragCompleted(boolean dragCompleted) {
		this.dragCompleted = false;
	}

	/**
	 * A double-click: the first click's pending selection is dropped, and the settings dialog of
	 * the object under the pointer opens, as a bond's, an atom's, an attached label's or a shape's.
	 */
	@Override
	protected final void onMouseClicked(MouseEvent event) {
		clearDragCompleted(false);
		Drawable target = context.getCanvas().getState().secondObject;
		if (target instanceof DrawableBond)
			new BondSettingsDialog(context, (DrawableBond) target);
		else if (target instanceof DrawableAtom)
			new AtomSettingsDialog(context, (DrawableAtom) target).setVisible(true);
		else if (target instanceof Arrow)
			new SettingsDialog(context, (Arrow) target);
		else if (target instanceof DrawableShape)
			new ShapeSettingsDialog(context, (DrawableShape) target, null);
	}

	@Override
	protected final void paint(Graphics2D g2d) {

	}
}
