/*
 * Drawing tool that previews a chain while the pointer moves and commits it when the mouse is
 * released. Mouse presses and key events send the pointer position, in model coordinates, and the
 * shift and alt states to the canvas chain preview. A release builds a RingBuilder edit, applies
 * it, records it for undo and marks the document modified. In single-click mode a mouse move acts
 * as a press and a drag acts as a release.
 */
package unnamed;

import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

public final class ChainEditTool extends Tool {

	public ChainEditTool(AppContext global) {
		super(global);
	}

	@Override
	protected final void onEndClick() {
		DrawingState state = context.getCanvas().getDrawingState();
		// Clears both stored coordinates before refresh, so the next click starts from no anchor.
		state.firstCoords = null;
		state = context.getCanvas().getDrawingState();
		state.secondCoords = null;
		refresh();
	}

	@Override
	protected final void onKeyPressed(KeyEvent key) {
		Point mouse = getLastMousePoint();
		// Repeats the preview at the last pointer position so that pressing or releasing shift or
		// alt changes the preview without moving the mouse.
		context.getCanvas().getChainPreview().previewDrag(toModel(mouse.x), toModel(mouse.y), 
			key.isShiftDown(), key.isAltDown());
	}

	@Override
	protected final void onKeyReleased(KeyEvent key) {
		Point mouse = getLastMousePoint();
		context.getCanvas().getChainPreview().previewDrag(toModel(mouse.x), toModel(mouse.y), 
			key.isShiftDown(), key.isAltDown());
	}

	@Override
	protected final void onMouseMoved(MouseEvent mouse) {
		if (AppSettings.drawingSingleClickMode.value) {
			onMousePressed(mouse);
		}
	}

	@Override
	protected final void onMousePressed(MouseEvent mouse) {
		context.getCanvas().getChainPreview().previewDrag(toModel(mouse.getX()), 
			toModel(mouse.getY()), mouse.isShiftDown(), mouse.isAltDown());
	}

	@Override
	protected final void onMouseReleased(MouseEvent mouse) {
		RingBuilder edit = new RingBuilder(context, toModel(mouse.getX()), 
			toModel(mouse.getY()), mouse.isShiftDown(), mouse.isAltDown());
		// redo applies the edit now; the undo manager is handed an edit that has already run.
		edit.redo();
		context.getUndoManager().addEdit(edit, true);
		context.markModified();
		context.getPalette().setCurrent(context.getPalette().getCurrent());
		context.getCanvas().getDrawingState().secondShape = null;
		context.redraw();
	}

	@Override
	protected final void onMouseDragged(MouseEvent mouse) {
		if (AppSettings.drawingSingleClickMode.value) {
			// In single-click mode every drag event commits a new edit through onMouseReleased.
			onMouseReleased(mouse);
		}
	}

	@Override
	protected final void paint(Graphics2D g2) {
		context.getPalette().getCurrent().paint(g2);
	}

	@Override
	protected final void onActivate() {

	}

	/** The ring preview ends with the tool, so undo is free again once the ring is placed. */
	@Override
	protected final void onDeactivate() {
		context.getCanvas().getDrawingState().firstCoords = null;
		context.getCanvas().getDrawingState().secondCoords = null;
	}

}
