package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Line2D;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class SnappingGraphics2DTest {

    /** Draws a one-unit antialiased line along y = 2 and returns the alpha of rows 1 and 2 at x = 5. */
    private static int[] drawLine(boolean snapping) {
        BufferedImage image = new BufferedImage(10, 5, BufferedImage.TYPE_INT_ARGB);
        Graphics2D target = image.createGraphics();
        target.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        // STROKE_PURE keeps the delegate from normalizing strokes itself, so any snapping seen
        // comes from the wrapper.
        target.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL, RenderingHints.VALUE_STROKE_PURE);
        SnappingGraphics2D g = new SnappingGraphics2D(target);
        g.setNormalizeStrokes(snapping);
        g.setColor(Color.BLACK);
        g.draw(new Line2D.Float(0, 2, 10, 2));
        // The delegate's own stroke hint is back after the draw.
        assertEquals(RenderingHints.VALUE_STROKE_PURE, target.getRenderingHint(RenderingHints.KEY_STROKE_CONTROL));
        // The unsigned shift by 24 leaves the alpha byte of the ARGB pixel as 0..255, never
        // negative.
        return new int[] {image.getRGB(5, 1) >>> 24, image.getRGB(5, 2) >>> 24};
    }

    @Test
    void snappingPutsAThinLineOnWholePixels() {
        int[] pure = drawLine(false);
        int[] snapped = drawLine(true);
        // Unsnapped, the line straddles two pixel rows half-covered; snapped it fills one row.
        assertTrue(pure[0] > 0 && pure[0] < 255 && pure[1] > 0 && pure[1] < 255);
        // Either row may take the line, depending on which way the snap rounds.
        assertTrue(snapped[0] == 255 || snapped[1] == 255);
    }
}
