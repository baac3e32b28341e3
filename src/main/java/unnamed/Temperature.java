/*
 * Group-contribution estimate in kelvin. calculate starts from 198.2 and adds the boiling-point
 * term of each group.
 */
package unnamed;

import java.util.ArrayList;

import javax.measure.unit.SI;
import javax.measure.unit.Unit;

public final class Temperature extends GroupContribution {
   private static final Unit UNIT = SI.KELVIN;

   public Temperature(AbstractMolecule molecule, ArrayList groups) {
      super(molecule, UNIT, groups);
   }

   public Temperature() {
      super(UNIT);
   }

   @Override
   protected final void calculate() {
      this.value = 198.2F;

      // With no groups, the result is just the base 198.2 K.
      for(EnergyTerm term : (ArrayList<EnergyTerm>)this.groups) {
         this.value += term.getBoilingPoint();
      }

   }
}
