package unnamed;

import java.awt.Color;

/**
 * A colour as four single bytes: red, green, blue and a zero.
 */
public final class ValueSource extends TokenBuffer {
    public ValueSource() {
        super(new int[] { 1, 1, 1, 1 });
    }

    public ValueSource(Color color) {
        this();
        addValue(color.getRed());
        addValue(color.getGreen());
        addValue(color.getBlue());
        // The fourth byte is always 0; the colour's alpha is not stored.
        addValue(0);
    }
}
