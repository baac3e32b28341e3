package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Shape;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

import org.junit.jupiter.api.Test;

class BondStrokeTest {

    @Test
    void wobbleStaysWithinItsAmplitudeOfTheLine() {
        // The stroke has width 1 and spacing 8 and runs along a 100-long horizontal line.
        Shape stroked = new WobbleStroke(1.0F, 8.0F).createStrokedShape(new Line2D.Float(0, 0, 100, 0));
        Rectangle2D bounds = stroked.getBounds2D();
        // Amplitude is spacing / 4 = 2, plus half the width on each side.
        assertTrue(bounds.getMaxY() <= 2.5 + 1e-3 && bounds.getMinY() >= -2.5 - 1e-3, bounds.toString());
        // A height above the width of 1 shows the outline moves off the line.
        assertTrue(bounds.getHeight() > 1.0, "the line should wave, not stay straight");
        // The wave still reaches the far end, x = 100, within 1.
        assertEquals(100, bounds.getMaxX(), 1.0);
    }

    @Test
    void brushIsWidestInTheMiddle() {
        Shape stroked = new BrushStroke(1.0F, 4.0F, 100.0F).createStrokedShape(new Line2D.Float(0, 0, 100, 0));
        // Full width at the middle is width + spacing = 5; near the ends it is about the width.
        assertTrue(stroked.contains(50, 2.3));
        // Near the start the stroke is only about the width, 1, wide, so a point 2.3 off the line
        // lies outside it.
        assertTrue(!stroked.contains(2, 2.3));
        assertEquals(5.0, stroked.getBounds2D().getHeight(), 0.1);
    }
}
