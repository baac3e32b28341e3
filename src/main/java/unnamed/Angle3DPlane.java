/*
 * Data group registered with the code 61 and the name 3D_angle_plane, adding nothing else.
 */
package unnamed;

public class Angle3DPlane extends DataGroup {

    public Angle3DPlane() {
        super(61, "3D_angle_plane");
    }
}
