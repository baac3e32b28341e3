/*
 * Editing tool for breaking bonds on the drawing. Pointer moves are forwarded to the pointer
 * state. On release, the second object of the document's selection state is handed to an undoable
 * BondBreakerEdit, unless it is absent or an UnbreakableBond.
 */
package unnamed;

import java.awt.Graphics2D;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

public final class BondBreakerTool extends Tool {
	public BondBreakerTool(AppContext main) {
		super(main);
	}

	@Override
	protected final void onActivate() {
	}

	@Override
	protected final void onDeactivate() {
		clearSelection();
	}

	@Override
	protected final void onMouseDragged(MouseEvent paramMouseEvent) {
	}

	@Override
	protected final void onMouseMoved(MouseEvent paramMouseEvent) {
		if (context.getDocument().getSelection().size() > 0) {
			// Moves are forwarded only while the document has a selection, with coordinates
			// converted by toCoordinate.
			context.getPointerState().handleMousePress(toCoordinate(paramMouseEvent.getX()),
					toCoordinate(paramMouseEvent.getY()), false, false, true, false);
		}
	}

	@Override
	protected final void onMouseReleased(MouseEvent paramMouseEvent) {
		if (context.getDocument().getSelection().size() > 0) {
			DrawingState localDrawingState;
			if ((localDrawingState = context.getDocument().getSelectionState()).secondObject != null
					&& !(context.getDocument().getSelectionState().secondObject instanceof UnbreakableBond)) {
				BondBreakerEdit localBondBreakerEdit;
				(localBondBreakerEdit = new BondBreakerEdit(context,
						(DrawableBond) (localDrawingState = context.getDocument().getSelectionState()).secondObject))
						.redo();
				context.getHistory().addEdit(localBondBreakerEdit, true);
				context.refreshView();
			}
		}
	}

	@Override
	protected final void onMousePressed(MouseEvent paramMouseEvent) {
	}

	@Override
	protected final void onEndClick() {
	}

	@Override
	protected final void onKeyPressed(KeyEvent paramKeyEvent) {
	}

	@Override
	protected final void onKeyReleased(KeyEvent paramKeyEvent) {
	}

	@Override
	protected final void paint(Graphics2D paramGraphics2D) {
	}
}
