/*
 * Data group with the fixed code 50 and name "3D_point_normal" that adds no behavior of its own.
 */
package unnamed;

public class PointNormalGroup extends DataGroup {
   public PointNormalGroup() {
      super(50, "3D_point_normal");
   }
}
