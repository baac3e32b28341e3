/*
 * Result filter keyed on one atom: evaluate asks each chain for that atom's locant, and
 * chooseCommon keeps the candidate label that compares lowest.
 */
package unnamed;

public final class MinimumSelector extends ResultFilter {
   private final BaseAtom target;

   public MinimumSelector(BaseAtom target) {
      this.target = target;
   }

   @Override
   protected final Object chooseCommon(Object[] candidates) {
      AtomLabel lowest = null;
      Object[] items = candidates;
      int length = candidates.length;

      for(int i = 0; i < length; ++i) {
         Object item;
         AtomLabel label = (AtomLabel)(item = items[i]);
         if (lowest == null || label.compareLabel(lowest) < 0) {
            lowest = label;
         }
      }

      return lowest;
   }

   @Override
   protected final Object evaluate(AtomChain chain) {
      return chain.findLocant(this.target);
   }
}
