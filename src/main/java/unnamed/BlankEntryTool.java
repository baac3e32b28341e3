/*
 * A canvas tool whose press hands the scaled pointer position to the shared pointer state. Its
 * release turns the drawing state's second object, when present, into a BlankEntryEdit, which it
 * applies, records for undo and follows with a view refresh. Ending a click clears the tool state,
 * and every other event is ignored.
 */
package unnamed;

import java.awt.Graphics2D;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

public final class BlankEntryTool extends Tool {

    public BlankEntryTool(AppContext ctx) {
        super(ctx);
    }

    @Override
    protected final void onActivate() {

    }

    @Override
    protected final void onDeactivate() {
    }

    @Override
    protected final void onEndClick() {
        clearState();
    }

    @Override
    protected final void onMouseDragged(MouseEvent e) {

    }

    @Override
    protected final void onMousePressed(MouseEvent e) {
        float x = toCoord(e.getX());
        float y = toCoord(e.getY());
        context.getPointerState().handleMousePress(x, y, true, false, false, false);
    }

    @Override
    protected final void onMouseReleased(MouseEvent e) {
        DrawingState dS = context.getState().getDrawingState();
        if (dS.secondObject != null) {
            // The cast assumes the second object is a DrawableAtom; any other type throws
            // ClassCastException here.
            BlankEntryEdit edit = new BlankEntryEdit(context, (DrawableAtom) (context.getState().getDrawingState()).secondObject);
            // redo applies the change immediately, before the edit is handed to the undo manager,
            // which then only records it.
            edit.redo();
            context.getUndoManager().addEdit(edit, true);
            context.refreshView();
        }
    }

    @Override
    protected final void onMouseMoved(MouseEvent e) {
    }

    @Override
    protected final void onKeyPressed(KeyEvent e) {
    }

    @Override
    protected final void onKeyReleased(KeyEvent e) {
    }

    @Override
    protected final void paint(Graphics2D g) {
    }
}
