package unnamed;

import java.awt.Color;

/**
 * A Block of Color
 */
public final class ColorReference extends AbstractCitationFormat {

    /**
     * Null only when the instance comes from createEmpty or a caller passes null; getColor then
     * returns null.
     */
    private final Color color;

    /**
     * Standard Constructor With Given Params
     *
     * @param c Color
     * @param src Value Source Citation
     */
    public ColorReference(Color c, Reference src) {
        super(src);
        this.color = c;
        // Only a colour with no citation is reported; createEmpty passes both as null and prints
        // nothing.
        if (src == null) {
            if (c != null) {
                System.err.println("Null Color Reference: " + c);
            }
        }
    }

    /**
     * Fetches the Colour.
     *
     * @return Color
     */
    public final Color getColor() {
        return color;
    }

    /**
     * Creates an instance with no colour and no source.
     *
     * @return ColorReference
     */
    public static ColorReference createEmpty() {
        // Returns a new instance on every call, never a shared one.
        return new ColorReference(null, null);
    }
}
