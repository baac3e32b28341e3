/*
 * Data group built with the fixed arguments 49 and "3D_point_percent".
 */
package unnamed;

public class Point3DPercent extends DataGroup
{
  public Point3DPercent()
  {
    super(49, "3D_point_percent");
  }
}
