/*
 * Mouse tool that erases whatever the picker finds under the pointer when the button is released.
 * A click flips the flag of the picked object, and the tool remembers the last object it flipped
 * so that repeated clicks on it act only once. On release, any active atoms and shapes become the
 * selection; if there are none, the tool picks under the pointer again. Then it deletes the picked
 * object. A shape is removed through the model, and an atom or bond goes through an undoable
 * delete edit. The picker reports its hit in the model's edit state, which the tool reads and then
 * clears.
 */
package unnamed;

import java.awt.Graphics2D;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

public final class EraserTool extends Tool {
   /**
    * Object flipped by the latest click. Clicking it again does nothing until empty space is
    * clicked, which resets this to null.
    */
   private Drawable lastToggled = null;

   public EraserTool(AppContext context) {
      super(context);
   }

   @Override
   protected final void onActivate() {
      this.resetState();
   }

   @Override
   protected final void onMousePressed(MouseEvent event) {
      // While a selection exists, a press only refreshes the view. Otherwise the press point is
      // converted to model coordinates and handed to the picker.
      if (!app.getSelection().hasSelection()) {
         app.getPicker().handleMousePress(this.toModel(event.getX()), this.toModel(event.getY()), true, true, true, true);
      } else {
         app.refresh();
      }
   }

   @Override
   protected final void onMouseDragged(MouseEvent event) {
   }

   @Override
   protected final void onDeactivate() {
   }

   @Override
   protected final void onEndClick() {
   }

   @Override
   protected final void onKeyPressed(KeyEvent event) {
   }

   @Override
   protected final void onKeyReleased(KeyEvent event) {
   }

   @Override
   protected final void onMouseClicked(MouseEvent event) {
      if (!app.getSelection().hasSelection()) {
         // The picker is called here with different flags from a press. Its hit is then read back
         // from the edit state's secondObject.
         app.getPicker().handleMousePress(this.toModel(event.getX()), this.toModel(event.getY()), true, false, false, true);
         DrawingState editState;
         Drawable clicked;
         if ((clicked = (editState = app.getModel().getEditState()).secondObject) != null) {
            if (clicked != this.lastToggled) {
               // The flag is set to the opposite of the object's active state, not to the opposite
               // of its current flag.
               clicked.setFlagged(!clicked.isActive());
               this.lastToggled = clicked;
            }
         } else {
            this.lastToggled = null;
         }
      }

   }

   @Override
   protected final void onMouseReleased(MouseEvent event) {
      if (!app.getSelection().hasSelection()) {
         ArrayList shapes = new ArrayList();
         ArrayList atoms = new ArrayList();

         for(DrawableAtom atom : app.getModel().getAtoms()) {
            if (atom.isActive()) {
               atoms.add(atom);
            }
         }

         for(DrawableShape shape : app.getModel().getShapes()) {
            if (shape.isActive()) {
               shapes.add(shape);
            }
         }

         // If nothing is active, the release picks under the pointer. Otherwise every active atom
         // and shape becomes the selection before the erase below runs.
         if (shapes.isEmpty() && atoms.isEmpty()) {
            app.getPicker().handleMousePress(this.toModel(event.getX()), this.toModel(event.getY()), true, true, true, true);
         } else {
            app.getSelection().select(atoms, shapes);
         }
      } else {
         // the erasing below lets go of the selection and takes what lies under the pointer
         app.getSelection().clearSelection();
         app.getPicker().handleMousePress(this.toModel(event.getX()), this.toModel(event.getY()), true, true, true, true);
      }

      // Erases what was picked under the pointer: an atom with its bonds, a bond, or a shape.
      Drawable picked = app.getModel().getEditState().secondObject;
      if (picked instanceof DrawableShape) {
         ArrayList shapes = new ArrayList();
         shapes.add(picked);
         app.getModel().removeObjects(true, null, shapes);
      } else if (picked instanceof DrawableAtom || picked instanceof DrawableBond) {
         // For an atom, the list returned by getNeighbors is put into the bond list given to the
         // delete edit.
         ArrayList atoms = new ArrayList(), bonds = new ArrayList();
         if (picked instanceof DrawableAtom) {
            atoms.add(picked);
            bonds.addAll(((DrawableAtom) picked).getNeighbors());
         } else
            bonds.add(picked);
         // The edit is applied by calling its redo directly and only then registered with the undo
         // manager, so that a later undo can reverse it.
         DeleteEdit erase = new DeleteEdit(app, atoms, bonds, null);
         erase.redo();
         app.getUndoManager().addEdit(erase, true);
      }
      // The hit is cleared so the next event starts without one. The selection box is then
      // finished, and the shift state is passed along.
      app.getModel().getEditState().setSecondObject(null);
      app.getModel().getSelectionBox().finish(event.isShiftDown());
   }

   @Override
   protected final void paint(Graphics2D graphics) {
   }
}
