/*
 * A selection tool. Presses and drags send the scaled pointer to the shared pointer state, and a
 * release selects at that point, using Shift and Alt, then gives the canvas focus. Activation
 * replays the current pointer as a move, and paint draws any pending molecule.
 */
package unnamed;

import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

public final class SelectMode extends Tool {

   private boolean repeatingRelease;

   public SelectMode(AppContext ctx) {
      super(ctx);
   }

   @Override
   protected final void onActivate() {
      Point p = getPointer();
      if (p != null) {
         // Builds a MOUSE_MOVED event (id 503) at the current pointer, so the pointer state is
         // updated as soon as the tool activates.
         onMousePressed(new MouseEvent(context.getView().getCanvas(), 503, -1L, 0, p.x, p.y, 1, false));
      }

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
      // A drag is handled as a press, so the pointer state follows the cursor.
      onMousePressed(e);
   }

   @Override
   protected final void onMousePressed(MouseEvent e) {
      float xa = toCoord(e.getX());
      float ya = toCoord(e.getY());
      context.getPointerState().handleMousePress(xa, ya, true, false, false, false);
   }

   @Override
   protected final void onMouseReleased(MouseEvent e) {
      float x = toCoord(e.getX());
      float y = toCoord(e.getY());
      // When nothing is hit, the release is re-pressed. Unless a starting atom is required, the
      // undo manager is deferred and the release runs once more; the flag blocks further recursion
      // and is reset in finally even if that throws. In that case selectAt runs for both the inner
      // and the outer call.
      if (!repeatingRelease && !context.getState().getSelectTool().hitTest(x, y)) {
         onMousePressed(e);
         if (!AppSettings.drawingRequireStartingAtom.value) {
            context.getUndoManager().setDeferred(true);
            repeatingRelease = true;
            try {
               onMouseReleased(e);
            } finally {
               repeatingRelease = false;
            }
         }
      }

      context.getState().getSelectTool().selectAt(x, y, e.isShiftDown(), e.isAltDown());
      context.getView().getCanvas().requestFocusInWindow();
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
      // A pending molecule in the drawing state is drawn as a preview on top of the canvas.
      if (context.getState().getDrawingState().pendingMolecule != null) {
         StructureLayout.paint(g, context.getState().getDrawingState().pendingMolecule);
      }
   }
}
