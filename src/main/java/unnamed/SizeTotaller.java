/*
 * Integer property that sums, over a molecule's atoms, the rounded atomic mass of each atom whose
 * symbol is in ElementProperties.elementRadii, plus each atom's implicit hydrogen count.
 */
package unnamed;

import java.util.Iterator;

public final class SizeTotaller extends IntegerPropertyCalculator {
   @Override
   protected final void initialize() {
   }

   @Override
   protected final void recalculate() {
      Iterator atomIterator = this.molecule.getAtoms().iterator();

      while(atomIterator.hasNext()) {
         BaseAtom atom;
         // Atoms whose symbol is not a key still add their implicit hydrogens; the looked-up value
         // is rounded to the nearest integer, so 12.011 adds 12.
         if (ElementProperties.elementRadii.containsKey((atom = (BaseAtom)atomIterator.next()).getSymbol())) {
            this.value += (int)Math.round((Double)(ElementProperties.elementRadii.get(atom.getSymbol())).getAtomicMass().getValue().getValue());
         }

         this.value += atom.getImplicitHydrogens();
      }

   }
}
