/*
 * A DataGroup built with the values 60 and "3D_angle_line"; all behaviour comes from DataGroup.
 */
package unnamed;

public class Angle3DLine extends DataGroup {

    public Angle3DLine() {
        super(60, "3D_angle_line");
    }

}
