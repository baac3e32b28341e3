/*
 * An undoable move of a fixed set of atoms and bonds. The constructor copies the given lists, and
 * a null list counts as empty. shift adds to one offset, redo moves every item by it and undo
 * moves them back.
 */
package unnamed;

import java.util.ArrayList;

public final class NudgeOperation extends UndoableEdit {
   private final ArrayList atoms = new ArrayList();
   private final ArrayList bonds = new ArrayList();
   private int offsetX;
   private int offsetY;

   public NudgeOperation(AppContext ctx, ArrayList a, ArrayList b) {
      super(ctx);
      if (a != null) {
         atoms.addAll(a);
      }

      if (b != null) {
         bonds.addAll(b);
      }

   }

   /**
    * Offsets add up: shift(2,0) then shift(-1,3) gives (1,3).
    */
   public final void shift(int dx, int dy) {
      offsetX += dx;
      offsetY += dy;
   }

   @Override
   public final void redo() {
      for(int i = 0; i < atoms.size(); ++i) {
         DrawableAtom atom = (DrawableAtom)atoms.get(i);
         // Atoms are placed at an absolute position worked out from their current x and y, while
         // bonds move relatively.
         atom.moveTo(atom.getPosition3D().x + offsetX, atom.getPosition3D().y + offsetY);
      }

      for(int i = 0; i < bonds.size(); ++i) {
         DrawableShape bond = (DrawableShape)bonds.get(i);
         bond.moveBy(offsetX, offsetY, false);
      }

   }

   @Override
   public final void undo() {
      for(int i = 0; i < atoms.size(); ++i) {
         DrawableAtom atom = (DrawableAtom)atoms.get(i);
         atom.moveTo(atom.getPosition3D().x - offsetX, atom.getPosition3D().y - offsetY);
      }

      for(int i = 0; i < bonds.size(); ++i) {
         DrawableShape bond = (DrawableShape)bonds.get(i);
         bond.moveBy(-offsetX, -offsetY, false);
      }

   }

   @Override
   public final String getDescription() {
      // Example: "Nudged <selection> (1,3)".
      return "Nudged " + describeSelection(atoms, null, bonds, null, null) + " (" + offsetX + "," + offsetY + ")";
   }

   /**
    * Both lists are never null, so this returns false for a null tA or tB. Otherwise it is mutual
    * containment, which ignores order and duplicates: [x, x, y] matches [y, x].
    */
   public final boolean sameItemsAs(ArrayList tA, ArrayList tB) {
      if ((tA != null || atoms == null) && (tA == null || atoms != null)) {
         if ((tB != null || bonds == null) && (tB == null || bonds != null)) {
            if (atoms != null) {
               if (!tA.containsAll(atoms) || !atoms.containsAll(tA)) {
                  return false;
               }
            }

            if (bonds != null) {
               if (!tB.containsAll(bonds) || !bonds.containsAll(tB)) {
                  return false;
               }
            }

            return true;
         } else {
            return false;
         }
      } else {
         return false;
      }
   }

   public final boolean isZeroOffset() {
      // True when the accumulated shifts cancel out, for example (2,0) then (-2,0).
      return offsetX == 0 && offsetY == 0;
   }
}
