/*
 * Adds a bond between two existing atoms as an undoable edit, and merges their molecules when they
 * differ. redo puts the bond in the document's bond list and registers it with its atoms. When the
 * atoms sit in different molecules, redo moves every atom and bond of the second molecule into the
 * first and drops the second from the document's molecule list. undo reverses these steps using
 * the molecule and member copies that redo saved, so undo must follow the redo it reverses.
 */
package unnamed;

import java.util.ArrayList;

/**
 * An undoable new bond between two atoms already in the document. When the atoms belong to
 * different molecules, the second molecule is merged into the first, and split off again on undo.
 */
public final class ReconnectAction extends UndoableEdit {
   /**
    * The bond to add; when null, redo and undo both return at once.
    */
   private final DrawableBond bond;
   /**
    * The molecule that the last redo absorbed, or null when no merge happened or undo has already
    * split it off again.
    */
   private DrawableMolecule merged;
   /**
    * Copies of the absorbed molecule's members taken before the merge, so undo removes exactly
    * those atoms and bonds from the merged molecule.
    */
   private final ArrayList mergedAtoms = new ArrayList();
   private final ArrayList mergedBonds = new ArrayList();

   public ReconnectAction(AppContext context, DrawableBond bond) {
      super(context);
      this.bond = bond;
   }

   @Override
   public final void redo() {
      if (this.bond == null) {
         return;
      }
      this.view.getDocument().getBonds().add(this.bond);
      this.bond.registerWithAtoms();
      DrawableMolecule first = this.bond.getFirstAtom().getFragment();
      DrawableMolecule second = this.bond.getSecondAtom().getFragment();
      // A merge happens only when both atoms have a molecule and the molecules differ; a bond
      // inside one molecule, such as a ring closure, leaves the molecule lists alone.
      if (first != null && second != null && first != second) {
         this.merged = second;
         this.mergedAtoms.clear();
         // The lists are copied before the atoms are moved, so the snapshot still names the
         // absorbed members after they join the first molecule.
         this.mergedAtoms.addAll(second.getAtoms());
         this.mergedBonds.clear();
         this.mergedBonds.addAll(second.getBondList());
         for (BaseAtom atom : (ArrayList<BaseAtom>) this.mergedAtoms) {
            atom.setDocument(first);
         }
         first.getAtoms().addAll(this.mergedAtoms);
         first.getBondList().addAll(this.mergedBonds);
         // The absorbed molecule leaves the document's list but stays referenced in merged, so
         // undo can put back the same object.
         this.view.getDocument().getMolecules().remove(second);
      }
      if (first != null) {
         // The new bond is added after the merge and is not part of mergedBonds, so undo has to
         // remove it separately.
         first.getBondList().add(this.bond);
      }
   }

   @Override
   public final void undo() {
      if (this.bond == null) {
         return;
      }
      this.view.getDocument().getBonds().remove(this.bond);
      this.bond.removeFromAtoms();
      // The first atom was never moved, so its molecule is the one that received the merge.
      DrawableMolecule first = this.bond.getFirstAtom().getFragment();
      if (first != null) {
         first.getBondList().remove(this.bond);
         if (this.merged != null) {
            first.getAtoms().removeAll(this.mergedAtoms);
            first.getBondList().removeAll(this.mergedBonds);
            for (BaseAtom atom : (ArrayList<BaseAtom>) this.mergedAtoms) {
               atom.setDocument(this.merged);
            }
            // The restored molecule is appended to the end of the document's molecule list, not
            // returned to its old position.
            this.view.getDocument().getMolecules().add(this.merged);
            // Cleared so that a second undo without a redo in between does not split the molecule
            // again.
            this.merged = null;
         }
      }
   }

   @Override
   public final String getDescription() {
      return "Connected two atoms";
   }
}
