package unnamed;

/**
 * Data group with id 61 and key 3D_angle_plane.
 */
public class AnglePlane3DTool extends DataGroup {

    public AnglePlane3DTool() {
        super(61, "3D_angle_plane");
    }
}
