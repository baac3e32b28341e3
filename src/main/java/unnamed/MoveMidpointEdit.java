package unnamed;

import javax.vecmath.Point2f;

/**
 * Undoable drag of an arrow's midpoint, which bends the arrow into the arc through its start, the
 * midpoint and its end. A midpoint in line with the ends leaves the arrow straight.
 */
public final class MoveMidpointEdit extends UndoableEdit {
	private final Point2f start, midpoint, end, previousMidpoint;
	/**
	 * The arrow is held, not copied, so undo and redo act on the live line.
	 */
	private final ArrowLine line;

	public MoveMidpointEdit(AppContext context, Point2f start, Point2f midpoint, Point2f end, Point2f previousMidpoint, ArrowLine line) {
		super(context);
		// The points are copied, so later moves of the caller's points leave what this edit
		// restores unchanged.
		this.start = new Point2f(start);
		this.midpoint = new Point2f(midpoint);
		this.end = new Point2f(end);
		this.previousMidpoint = new Point2f(previousMidpoint);
		this.line = line;
	}

	@Override
	public final void redo() {
		bendThrough(midpoint);
	}

	@Override
	public final void undo() {
		bendThrough(previousMidpoint);
	}

	/**
	 * Start and end are put back before the arc is set, so the arc runs through the recorded ends
	 * and the given point.
	 */
	private void bendThrough(Point2f point) {
		line.getStart().set(start);
		line.getEnd().set(end);
		line.setArcToPoint(point);
	}

	@Override
	public final String getDescription() {
		return "Changed arc of " + line.getName().toLowerCase();
	}
}
