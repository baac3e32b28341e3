package unnamed;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

/**
 * Measures how much room a string takes when drawn in a font on a graphics context.
 */
public enum TextMeasurer {
    INSTANCE;

    /** The width and height of the string's drawn outline, rounded up to whole units. */
    public final Dimension measure(final Graphics2D graphics, final String text, final Font font) {
        // Visual bounds cover the drawn outlines, so blank space such as trailing spaces adds
        // nothing.
        final Rectangle2D bounds = font.createGlyphVector(graphics.getFontRenderContext(), text).getVisualBounds();
        // Rounded up; e.g. 12.2 by 9.6 becomes 13 by 10.
        return new Dimension((int) Math.ceil(bounds.getWidth()), (int) Math.ceil(bounds.getHeight()));
    }
}
