/*
 * Records a shape's start and end points before and after a resize, and puts them back on undo or
 * forward again on redo. Text and HTML areas also lay out their editors again so their contents
 * follow the new bounds.
 */
package unnamed;

import javax.vecmath.Point2f;

public final class ResizeUndoableEdit extends UndoableEdit {
	private final DrawableShape shape;
	private final Point2f originalPosition = new Point2f();
	private final Point2f resizedPosition = new Point2f();
	private final Point2f originalSize = new Point2f();
	private final Point2f resizedSize = new Point2f();

	public ResizeUndoableEdit(AppContext appContext, Point2f oldStart,
			Point2f newStart, Point2f oldEnd, Point2f newEnd,
			DrawableShape shape) {
		super(appContext);
		// Point2f.set copies the coordinates, so later changes to the caller's points do not alter
		// the edit. A null argument leaves that point at (0, 0).
		if (oldStart != null)
			this.originalPosition.set(oldStart);
		if (newStart != null)
			this.resizedPosition.set(newStart);
		if (oldEnd != null)
			this.originalSize.set(oldEnd);
		if (newEnd != null)
			this.resizedSize.set(newEnd);
		this.shape = shape;
	}

	@Override
	public final void redo() {
		if (this.shape != null) {
			this.shape.getStart().set(this.resizedPosition);
			this.shape.getEnd().set(this.resizedSize);
			// Only HTML_AREA and TEXT_AREA shapes lay out again after the points change; other
			// shapes just use the new points.
			if ((this.shape.getShapeType() == ObjectType.HTML_AREA)
					|| (this.shape.getShapeType() == ObjectType.TEXT_AREA))
				this.shape.layoutEditor();
		}
	}

	@Override
	public final String getDescription() {
		return "Resized " + this.shape.getName().toLowerCase();
	}

	@Override
	public final void undo() {
		if (this.shape != null) {
			this.shape.getStart().set(this.originalPosition);
			this.shape.getEnd().set(this.originalSize);
			if ((this.shape.getShapeType() == ObjectType.HTML_AREA)
					|| (this.shape.getShapeType() == ObjectType.TEXT_AREA))
				this.shape.layoutEditor();
		}
	}
}
