package unnamed;

public class PointDistance3DSetting extends DataGroup {

    public PointDistance3DSetting() {
        super(48, "3D_point_distance");
    }
}
