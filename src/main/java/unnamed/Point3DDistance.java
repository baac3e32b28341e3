/*
 * Data group with code 48, named "3D_point_distance", adding no members.
 */
package unnamed;

public class Point3DDistance extends DataGroup {

    public Point3DDistance() {
        super(48, "3D_point_distance");
    }
}
