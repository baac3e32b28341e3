/*
 * Dimensionless property that adds each non-null type contribution onto the current value. Null
 * slots in the types array are skipped.
 */
package unnamed;

import javax.measure.unit.Unit;

public final class WildmanCrippenTotal extends WildmanCrippenBase {
   private static final Unit unit;

   public WildmanCrippenTotal() {
      super(unit);
   }

   @Override
   protected final void calculate() {
      TypeContribution[] contributions;
      int count = (contributions = this.types).length;

      for(int i = 0; i < count; ++i) {
         TypeContribution contribution;
         if ((contribution = contributions[i]) != null) {
            this.value += contribution.getValue();
         }
      }

   }

   static {
      unit = Unit.ONE;
   }
}
