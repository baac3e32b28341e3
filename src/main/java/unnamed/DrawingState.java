package unnamed;

import java.util.ArrayList;

import javax.vecmath.Point2f;

/**
 * Holds the editor's in-progress drawing gestures, such as the anchor, the two picked objects, the
 * draft atom and the drag endpoints.
 */
public final class DrawingState {

	private final DrawingContext context;
	public DrawableMolecule molecule;
	public boolean dirty;
	public double scale;
	/** Whether a mouse button is held down over the canvas. */
	public boolean pressed;
	public Point2f anchorPoint;
	public Polyline pointer;
	/** The resource path of the clip art last picked in the art dialog. */
	public String artPath;

	public DrawableAtom firstShape;
	public DrawableAtom secondShape;

	public float[][] firstCoords;
	public float[][] secondCoords;

	public DrawableMolecule pendingMolecule;

	public Drawable firstObject;
	public Drawable secondObject;

	public Point2f startPoint;
	public Point2f endPoint;

	public ShapeLayer searchResult;

	/** The bond or bracket the bracket tool has picked. */
	public SegmentShape selected;
	/** The atom that follows the pointer while a selection is moved by the keyboard. */
	public DrawableAtom cursorAtom;
	/** What the pointer is dragging, and where the last drag step ended. */
	public Drawable dragTarget;
	public Point2f lastDragPoint;

	/** The ring tool's preview: the hovered item, the bond or atom the ring is fixed to, the
	 * ring's outline points and the end points of its inner double-bond lines, in pairs. */
	public Drawable hoverTarget;
	public Drawable anchor;
	public float[][] outline;
	public float[][] doubleBonds;

	protected DrawingState(final DrawingContext context) {
		this.context = context;
	}

	public final void setPath(String path) {
		this.artPath = path;
	}

	/**
	 * The existing point object is reused so that holders of the reference see the update.
	 */
	public final void setPoint(float x, float y) {
		if (anchorPoint == null) {
			anchorPoint = new Point2f(x, y);
		} else {
			anchorPoint.x = x;
			anchorPoint.y = y;
		}
	}

	/**
	 * This does nothing until a first object is picked. Only one draft atom is locked at a time;
	 * the previous one is unlocked first.
	 */
	public final void placeDraft(final float x, final float y, final boolean defer, final boolean shift) {
		if (firstObject == null) {
			return;
		}
		context.view.getManagers().getDocumentManager().clearSelections();
		final DrawableAtom target = AddBondEdit.computeNewAtomPosition(
				context.view, (DrawableAtom) firstObject, new DrawableAtom(x, y),
				false, defer, shift);
		if (firstShape != null) {
			firstShape.setLocked(false);
		}
		firstShape = target;
		firstShape.setLocked(true);
		context.view.refreshView();
	}

	/** Moves the draft atom with the pointer; the modifier keys toggle fixed length and angle. */
	public final void updatePointer(final float x, final float y, final boolean shift, final boolean alt) {
		placeDraft(x, y, shift, alt);
	}

	/** Drops the draft atom of an unfinished bond gesture. */
	public final void cancel() {
		clearPendingShape(firstShape);
	}

	/** Picks a bond or bracket for the bracket tool, or with null drops the pick. */
	public final void pick(final SegmentShape shape) {
		selected = shape;
	}

	/** The number of selected atoms and shapes. */
	public final int size() {
		return context.view.getSelection().getAtoms().size() + context.view.getSelection().getShapes().size();
	}

	public final void clearPendingShape(final DrawableAtom pendingShape) {
		if (firstShape != null) {
			firstShape.setLocked(false);
		}
		firstShape = null;
	}

	/**
	 * Clearing the object also removes its handle or hidden state and its selection, so nothing
	 * stays highlighted.
	 */
	public final void setFirstObject(final Drawable shape) {
		if (shape == null && firstObject != null) {
			if (firstObject instanceof DrawableShape) {
				((DrawableShape) firstObject).setActiveHandle(null);
				firstObject.setSelected2(false);
			} else {
				firstObject.setHidden(false);
				firstObject.setSelected2(false);
			}
		}
		firstObject = shape;
	}

	public final void setSecondObject(final Drawable shape) {
		if (shape == null && secondObject != null) {
			if (secondObject instanceof DrawableShape) {
				((DrawableShape) secondObject).setActiveHandle(null);
				secondObject.setSelected2(false);
			} else {
				secondObject.setHidden(false);
				secondObject.setSelected2(false);
			}
		}
		secondObject = shape;
	}

	/**
	 * Line-like tools snap to the dominant axis. Other tools form a square from the smaller
	 * offset, so a drag of (10, 4) ends at (+4, +4).
	 */
	public final void setEndPoint(Point2f end, boolean constraint) {
		if (constraint) {
			if (context.view.getTool().getCategory().getType() == ObjectType.LINE || context.view.getTool().getCategory().getType() == ObjectType.RULER || context.view.getTool().getCategory().getType() == ObjectType.ORBITAL || (context.view.getTool().getCategory().getType() == ObjectType.BRACKET && context.view.getTool().getOptions().isSymmetric())) {
				float difx = end.x - startPoint.x;
				float dify = end.y - startPoint.y;
				if (Math.abs(difx) > Math.abs(dify)) {
					end = new Point2f(startPoint.x + difx, startPoint.y);
				} else {
					end = new Point2f(startPoint.x, startPoint.y + dify);
				}
			} else {
				float difx = end.x - startPoint.x;
				float dify = end.y - startPoint.y;
				float mindif = Math.min(Math.abs(difx), Math.abs(dify));
				end = new Point2f(
						startPoint.x + Math.copySign(mindif, difx), startPoint.y + Math.copySign(mindif, dify));
			}
		}
		endPoint = end;
	}
	
	/** The pointer moved: the atom under it becomes the picked second object, as a press picks. */
	public final void moveTo(float x, float y) {
		context.view.getPointerState().handleMousePress(x, y, true, false, false, false);
	}

	public final void setDragPoint(float x, float y) {
		if (lastDragPoint == null) {
			lastDragPoint = new Point2f(x, y);
		} else {
			lastDragPoint.set(x, y);
		}
	}

	public final void setActiveDrawable(final Drawable target) {
		dragTarget = target;
	}

	/** The highlighted object is the picked second object; null clears it. */
	public final void setHighlight(final Drawable shape) {
		setSecondObject(shape);
	}

	/**
	 * Commits the shape, or with null the shape the pending drag describes, to the drawing; this
	 * ends the drag.
	 */
	public final boolean select(final DrawableShape shape) {
		return context.getHistory().commit(shape);
	}

	public final void applySearch(String search) {
		SvgRenderer renderer = new SvgRenderer();
		searchResult = renderer.parseSvg(search);
		// Every parsed item is recolored with the preview color.
		for (final ShapeRenderState item : (ArrayList<ShapeRenderState>) searchResult.getItems()) {
			item.setFillColor(AppSettings.colorPreview.color);
			item.setLineColor(AppSettings.colorPreview.color);
		}
	}

	public final void setHoverTarget(final Drawable target) {
		hoverTarget = target;
	}

	public final void setAnchor(final Drawable anchor) {
		this.anchor = anchor;
	}
}
