/*
 * Undoable edit that moves a shared point between a saved start position and a saved end position
 * by writing into the target point in place.
 */
package unnamed;

import javax.vecmath.Point2f;

public final class MoveControlPointEdit extends UndoableEdit {

	private final Point2f originalPoint = new Point2f();
	private final Point2f newPoint = new Point2f();
	private final Point2f target;

	public MoveControlPointEdit(AppContext context, Point2f target, Point2f from, Point2f to) {
		super(context);
		this.target = target;
		// The coordinates are copied, so later changes to from or to do not affect the edit. A
		// null start or end leaves that position at the origin.
		if (from != null) {
			originalPoint.set(from);
		}
		if (to != null) {
			newPoint.set(to);
		}
	}

	@Override
	public final void undo() {
		// A null target makes both undo and redo do nothing.
		if (target != null) {
			target.set(originalPoint);
		}
	}

	@Override
	public final void redo() {
		if (target != null) {
			target.set(newPoint);
		}
	}

	@Override
	public final String getDescription() {
		return "Moved control point";
	}
}
