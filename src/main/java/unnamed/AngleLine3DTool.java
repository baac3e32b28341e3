package unnamed;

/**
 * Adds nothing to DataGroup beyond the fixed constructor arguments.
 */
public class AngleLine3DTool extends DataGroup {

    public AngleLine3DTool() {
        super(60, "3D_angle_line");
    }

}
