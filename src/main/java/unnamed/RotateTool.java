package unnamed;

import java.awt.Graphics2D;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.vecmath.Point2f;

/**
 * Turns the selection about its centre of rotation while the mouse is dragged. The drag turns the
 * objects step by step; the release records the whole turn as one undoable edit.
 */
public final class RotateTool extends Tool {

	private Point2f center;
	private double startAngle;
	/** The turn applied so far in this drag, in radians, counter-clockwise. */
	private double angle;
	private ArrayList atoms, shapes;

	public RotateTool(AppContext context) {
		super(context);
	}

	@Override
	protected final void onActivate() {
		context.getCursorHandler().applyCursor(CursorManager.rotateCursor);
	}

	@Override
	protected final void onDeactivate() {
		finishTurn();
	}

	@Override
	protected final void onEndClick() {
		finishTurn();
	}

	@Override
	protected final void onKeyPressed(KeyEvent e) {
	}

	@Override
	protected final void onKeyReleased(KeyEvent e) {
	}

	@Override
	protected final void onMousePressed(MouseEvent e) {
		// With nothing selected center stays null, so dragging and releasing do nothing.
		if (!context.getSelection().hasSelection()) return;
		// The centre and lists are copied at the press, so the whole drag turns the same objects
		// about the same point.
		center = new Point2f(context.getSelection().getCenter());
		atoms = new ArrayList(context.getSelection().getAtoms());
		shapes = new ArrayList(context.getSelection().getShapes());
		// The angle of the press point; each drag measures its total turn from here.
		startAngle = GeometryUtils.directionAngle(center, new Point2f(toModel(e.getX()), toModel(e.getY())), 0.0, false);
		angle = 0;
	}

	@Override
	protected final void onMouseDragged(MouseEvent e) {
		if (center == null) return;
		double turn = GeometryUtils.directionAngle(center, new Point2f(toModel(e.getX()), toModel(e.getY())), 0.0, false) - startAngle;
		// Only the difference to the turn already applied is applied now.
		new RotateEdit(context, center, turn - angle, true, atoms, shapes).redo();
		// angle now holds the whole turn applied: dragging to 10° then 25° applies 10° and then
		// 15°, leaving 25°.
		angle = turn;
		context.refreshView();
	}

	@Override
	protected final void onMouseReleased(MouseEvent e) {
		finishTurn();
	}

	/**
	 * Records the turn made so far as one edit; the turn is already applied.
	 */
	private void finishTurn() {
		// A drag with no net turn records no edit.
		if (center != null && angle != 0) {
			// The objects are already turned; this edit only records the whole turn so undo can
			// reverse it at once.
			context.getUndoManager().addEdit(new RotateEdit(context, center, angle, true, atoms, shapes), true);
			context.getSelection().updateBounds();
			context.refreshView();
		}
		// Cleared so a later release or deactivation does not record the same turn again.
		center = null;
		angle = 0;
	}

	@Override
	protected final void paint(Graphics2D g) {
	}
}
