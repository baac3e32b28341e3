/*
 * Rule that matches atoms whose total hydrogen count equals value, printed as H followed by that
 * count, such as H2 for value 2; objects that are not atoms never match.
 */
package unnamed;

public final class TypeMatcher extends Rule {
   @Override
   public final boolean matches(AbstractChemObject object) {
      return object instanceof BaseAtom && ((BaseAtom)object).getTotalHydrogens() == this.value;
   }

   @Override
   public final int computeValue() {
      // The result is fixed at 1, whatever value holds.
      return 1;
   }

   @Override
   public final String toString() {
      return (new StringBuilder()).append("H").append(this.value).toString();
   }
}
