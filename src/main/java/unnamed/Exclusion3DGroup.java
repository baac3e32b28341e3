/*
 * Data group that passes 63 and "3D_exclusion" to its superclass and adds nothing else.
 */
package unnamed;

public class Exclusion3DGroup extends DataGroup {
   public Exclusion3DGroup() {
      super(63, "3D_exclusion");
   }
}
