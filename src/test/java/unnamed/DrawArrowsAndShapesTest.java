package unnamed;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Color;
import java.awt.GraphicsEnvironment;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/** Arrows and lines from the tool bar's palettes are drawn, heads at the end of the drag; dashed and shadowed shapes are so. */
class DrawArrowsAndShapesTest {

    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.close();
    }

    /** Whether a dark pixel lies within two pixels of the point. */
    private static boolean inkNear(BufferedImage image, int x, int y) {
        // The point must lie at least 2 pixels from the image's edge, or getRGB throws.
        for (int i = x - 2; i <= x + 2; i++)
            for (int j = y - 2; j <= y + 2; j++)
                if (new Color(image.getRGB(i, j)).getRed() < 160)
                    return true;
        return false;
    }

    @Test
    void straightArrowShowsWithItsHeadAtTheEndAndDashedShadowedOvalsAreSo() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            EditorWindow.button(ArcArrow.class, b -> "Straight Arrow".equals(b.getToolTipText())).performAction();
            EditorWindow.drag(100, 300, 300, 300);
            // At 600 by 600 the image covers every point that is checked.
            BufferedImage image = new BufferedImage(600, 600, BufferedImage.TYPE_INT_RGB);
            app.getMainWindow().getDrawingPanel().paint(image.createGraphics());
            // The midpoint of the line from (100, 300) to (300, 300).
            assertTrue(inkNear(image, 200, 300));
            // the head's wings stand off the line at its end only
            assertTrue(inkNear(image, 291, 296));
            // The same offset at the start has no ink, so there is no head there.
            assertFalse(inkNear(image, 101, 296));

            EditorWindow.button(ShapeTool.class, b -> "Dashed Oval".equals(b.getToolTipText())).performAction();
            EditorWindow.drag(100, 400, 200, 450);
            EditorWindow.button(ShapeTool.class, b -> "Shadowed Oval".equals(b.getToolTipText())).performAction();
            EditorWindow.drag(300, 400, 400, 450);
            // The arrow is shape 0, so the two ovals are shapes 1 and 2.
            assertTrue(app.getDocument().getShapes().get(1).isHashedLines());
            assertTrue(app.getDocument().getShapes().get(2).isShadow());
        });
    }
}
