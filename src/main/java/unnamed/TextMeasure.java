package unnamed;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.util.StringTokenizer;

/**
 * Measures the size text takes when drawn. Without a graphics context a private one is used, and
 * without a font the context's font.
 */
public final class TextMeasure {

    /**
     * Shared by every call made without a graphics context.
     */
    private static final Graphics2D fallbackGraphics = ComponentUtil.getSharedGraphics();

    /**
     * Width of the text and the ascent of the font, the height a caller steps down to reach the
     * baseline of a line.
     */
    public final Dimension measure(Graphics2D g, String text, Font font) {
        Graphics2D graphics = g == null ? fallbackGraphics : g;
        FontMetrics metrics = graphics.getFontMetrics(font == null ? graphics.getFont() : font);
        // Height is the ascent only, not ascent plus descent and leading.
        return new Dimension(metrics.stringWidth(text), metrics.getAscent());
    }

    /**
     * Size of text broken at its newlines: the widest line, and the line height for each line.
     */
    public static Dimension measureMultiline(Graphics2D g, String text, Font font) {
        Graphics2D graphics = g == null ? fallbackGraphics : g;
        FontMetrics metrics = graphics.getFontMetrics(font == null ? graphics.getFont() : font);
        int width = 0;
        int lines = 0;
        // The tokenizer skips empty lines, so "a\n\nb" counts 2 lines and empty text gives 0 by 0.
        StringTokenizer st = new StringTokenizer(text, "\n");
        while (st.hasMoreTokens()) {
            width = Math.max(width, metrics.stringWidth(st.nextToken()));
            lines++;
        }
        // Each line takes the full line height; e.g. 3 lines at height 16 give 48.
        return new Dimension(width, lines * metrics.getHeight());
    }
}
