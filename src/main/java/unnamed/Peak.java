package unnamed;

/**
 * One line of a spectrum: where it lies on the spectrum's axis and how strong it is.
 */
public class Peak {

    private final float position;
    private final float intensity;

    public Peak(final float position, final float intensity) {
        this.position = position;
        this.intensity = intensity;
    }

    /** Where the line lies on the spectrum's axis, for example a chemical shift in ppm. */
    public final float getPosition() {
        return position;
    }

    public final float getIntensity() {
        return intensity;
    }
}
