/*
 * Base for integer molecule properties. Passing a molecule to calculate resets the value to 0, and
 * for a non-null molecule the subclass's recalculate then fills it in. getValue returns the last
 * result.
 */
package unnamed;

public abstract class IntegerPropertyCalculator {
   protected AbstractMolecule molecule;
   protected int value;
   protected boolean dirty;

   public IntegerPropertyCalculator() {
      // initialize runs during construction, before any subclass field initializers.
      this.initialize();
   }

   public IntegerPropertyCalculator(AbstractMolecule molecule) {
      this();
      this.setMolecule(molecule);
   }

   protected abstract void initialize();

   public final int getValue() {
      return this.value;
   }

   public final int computeFor(AbstractMolecule mol) {
      return calculate(mol);
   }

   public final int calculate(AbstractMolecule mol) {
      this.setMolecule(mol);
      return this.value;
   }

   protected abstract void recalculate();

   private void setMolecule(AbstractMolecule mol) {
      this.molecule = mol;
      if (this.molecule != null && this.dirty) {
         this.molecule.update();
      }

      // A null molecule therefore yields 0.
      this.value = 0;
      if (this.molecule != null) {
         this.recalculate();
      }

   }
}
