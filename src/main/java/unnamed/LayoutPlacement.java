package unnamed;

import java.util.ArrayList;

/**
 * An undoable move of atoms and shapes by one offset, recorded by layout and arrangement tasks.
 * The lists are copied, so later changes to the caller's lists do not affect undo or redo.
 */
public final class LayoutPlacement extends UndoableEdit {
   /**
    * Only the lists are copied, and the atoms and shapes themselves are shared.
    */
   private final ArrayList atoms = new ArrayList();
   private final ArrayList shapes = new ArrayList();
   private float offsetX;
   private float offsetY;

   public LayoutPlacement(AppContext ctx, ArrayList atoms, ArrayList shapes) {
      super(ctx);
      if (atoms != null) {
         this.atoms.addAll(atoms);
      }

      if (shapes != null) {
         this.shapes.addAll(shapes);
      }
   }

   /**
    * Adds the given move to the recorded offset; the atoms and shapes move only on redo.
    */
   public final void translate(float dx, float dy) {
      // Moves add up: (3, 0) then (2, 1) records (5, 1). Nothing moves until redo.
      offsetX += dx;
      offsetY += dy;
   }

   // The names the layouts record a move under.
   public final void moveBy(float dx, float dy) {
      translate(dx, dy);
   }

   public final void setTranslation(float dx, float dy) {
      translate(dx, dy);
   }

   public final void offsetBy(float dx, float dy) {
      translate(dx, dy);
   }

   @Override
   public final void redo() {
      move(offsetX, offsetY);
   }

   @Override
   public final void undo() {
      // Undo moves back by the whole recorded offset. Any translate after a redo must also be
      // applied by another redo, or undo overshoots.
      move(-offsetX, -offsetY);
   }

   private void move(float dx, float dy) {
      for (int i = 0; i < atoms.size(); ++i) {
         DrawableAtom atom = (DrawableAtom) atoms.get(i);
         // Only x and y change.
         atom.moveTo(atom.getPosition3D().x + dx, atom.getPosition3D().y + dy);
      }

      for (int i = 0; i < shapes.size(); ++i) {
         ((DrawableShape) shapes.get(i)).moveBy(dx, dy, false);
      }
   }

   @Override
   public final String getDescription() {
      return "Moved " + describeSelection(atoms, null, shapes, null, null);
   }
}
