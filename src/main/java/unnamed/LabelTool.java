package unnamed;

import java.awt.Graphics2D;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

/**
 * Sets atom labels: a click opens the label editor on the atom under the mouse, or on a new atom
 * there when none is hovered.
 */
public final class LabelTool extends Tool {

	public LabelTool(AppContext context) {
		super(context);
	}

	/**
	 * Moves the atom whose label is being placed, the one the drawing state picked, to the point.
	 */
	public final void moveLabel(float x, float y) {
		DrawingState state = context.getDocument().getState();
		// Nothing moves unless the picked object is an atom.
		if (state.secondObject instanceof DrawableAtom) {
			((DrawableAtom) state.secondObject).moveToKeepZ(x, y, true);
			// The view is refreshed only when an atom has moved.
			context.refreshView();
		}
	}

	@Override
	protected final void onActivate() {
		// The crosshair is set when the tool is activated.
		context.getCursorHandler().applyCursor(CursorManager.crosshairCursor);
	}

	@Override
	protected final void onDeactivate() {
	}

	@Override
	protected final void onEndClick() {
		// The click state is cleared at the end of every click.
		clearState();
	}

	@Override
	protected final void onKeyPressed(KeyEvent e) {
	}

	@Override
	protected final void onKeyReleased(KeyEvent e) {
	}

	@Override
	protected final void onMouseMoved(MouseEvent e) {
		// Only atoms are picked, so the click edits the hovered atom.
		context.getPointerState().handleMousePress(toModel(e.getX()), toModel(e.getY()), true, false, false, false);
		// The view is repainted on every pointer move.
		context.repaint();
	}

	@Override
	protected final void onMousePressed(MouseEvent e) {
	}

	@Override
	protected final void onMouseDragged(MouseEvent e) {
	}

	@Override
	protected final void onMouseReleased(MouseEvent e) {
		// Opened on release, so that the select tool the editor hands over to gets no half gesture.
		context.getEditController().beginNewEdit(toModel(e.getX()), toModel(e.getY()));
	}

	@Override
	protected final void paint(Graphics2D g) {
	}
}
