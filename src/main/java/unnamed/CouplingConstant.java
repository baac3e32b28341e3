/*
 * Holds one coupling constant and one spin for a Multiplet, with a multiplicity count that starts
 * at 1 and grows only through incrementMultiplicity.
 */
package unnamed;

public final class CouplingConstant implements Comparable {
   private final float constant;
   private final float spin;
   private int multiplicity = 1;
   private final Multiplet group;

   public CouplingConstant(Multiplet group, float constant, float spin) {
      this.group = group;
      this.constant = constant;
      this.spin = spin;
   }

   public final void incrementMultiplicity() {
      this.multiplicity++;
   }

   public final float getSpin() {
      return this.spin;
   }

   public final float getConstant() {
      return this.constant;
   }

   /**
    * Equality looks only at constant and spin, so entries for different groups or with different
    * counts compare equal.
    */
   public final boolean equals(Object other) {
      if (!(other instanceof CouplingConstant)) {
         return false;
      } else {
         CouplingConstant that;
         return (that = (CouplingConstant)other).constant == this.constant && that.spin == this.spin;
      }
   }

   public final int getMultiplicity() {
      return this.multiplicity;
   }

   // sorts by descending constant
   public final int compareTo(Object other) {
      CouplingConstant that = (CouplingConstant)other;
      CouplingConstant self = this;
      CouplingConstant compared = that;
      // Example: constants 7.0 and 2.0 put 7.0 first, because the argument's value is compared
      // against this one's.
      return Float.valueOf(that.constant).compareTo(this.constant);
   }

   public final String toString() {
      return "JCONSTANT-" + this.constant + " MULTIPLICITY-" + this.multiplicity + " SPIN-" + this.spin;
   }

   public final Multiplet getGroup() {
      return this.group;
   }
}
