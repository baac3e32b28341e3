/*
 * redo performs the deletion and records what it removed: the atom's bonds, its molecule and
 * whether that molecule left the document. undo restores exactly those. redo must run before undo,
 * because the bond list and the molecule are only filled there.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * An undoable removal of one atom with its bonds from the document and from its molecule. A
 * molecule left without atoms leaves the document too.
 */
public final class DeleteAtomAction extends UndoableEdit {
   private final DrawableAtom atom;
   private final ArrayList bonds = new ArrayList();
   private DrawableMolecule molecule;
   private boolean moleculeRemoved;

   public DeleteAtomAction(AppContext context, DrawableAtom atom) {
      super(context);
      this.atom = atom;
   }

   @Override
   public final void redo() {
      // Cleared first so that a redo after an undo records the bonds afresh instead of piling up
      // duplicates.
      this.bonds.clear();
      this.bonds.addAll(this.atom.getNeighbors());
      this.molecule = this.atom.getFragment();
      this.view.getDocument().getAtoms().remove(this.atom);
      for (Bond bond : (ArrayList<Bond>) this.bonds) {
         this.view.getDocument().getBonds().remove(bond);
         bond.removeFromAtoms();
      }
      // Reset on every redo, so the flag reflects only the latest deletion.
      this.moleculeRemoved = false;
      if (this.molecule != null) {
         this.molecule.getAtoms().remove(this.atom);
         this.molecule.getBondList().removeAll(this.bonds);
         if (this.molecule.getAtoms().isEmpty()) {
            this.view.getDocument().getMolecules().remove(this.molecule);
            this.moleculeRemoved = true;
         }
      }
   }

   @Override
   public final void undo() {
      this.view.getDocument().getAtoms().add(this.atom);
      for (Bond bond : (ArrayList<Bond>) this.bonds) {
         this.view.getDocument().getBonds().add((DrawableBond) bond);
         bond.registerWithAtoms();
      }
      if (this.molecule != null) {
         this.molecule.getAtoms().add(this.atom);
         this.molecule.getBondList().addAll(this.bonds);
         // Only a molecule that redo removed is added back, so undo never puts a second copy into
         // the document.
         if (this.moleculeRemoved) {
            this.view.getDocument().getMolecules().add(this.molecule);
         }
      }
   }

   @Override
   public final String getDescription() {
      return "Deleted an atom";
   }
}
