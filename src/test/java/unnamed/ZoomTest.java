/*
 * Pastes butane, zooms in twice, and checks that the first bond's middle, scaled by the 1.5 zoom,
 * is dark in a small painted patch. This shows the panel draws at the same scale the setting
 * reports.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.GraphicsEnvironment;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/** View > Zoom In draws the drawing larger, at the zoom the pointer is read at. */
class ZoomTest {

    @AfterAll
    static void closeWindow() throws Exception {
        // back to 100%
        EditorWindow.onEdt(() -> AppContext.instance().getMainWindow().getToolBar().getZoomBox().setSelectedIndex(6));
        EditorWindow.close();
    }

    @Test
    void afterZoomingInTwiceTheCanvasDrawsButaneOneAndAHalfTimesAsLarge() throws Exception {
        // The test needs a real window, so it is skipped when no display is available.
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            EditorWindow.pasteText("CCCC");
            // Clearing the selection makes the bond paint as a plain, unselected bond.
            app.getSelection().clearSelection();
            EditorWindow.choose("View", "Zoom In");
            EditorWindow.choose("View", "Zoom In");
            // Two Zoom In steps from 100% are expected to reach a scale of 1.5.
            assertEquals(1.5, AppSettings.scale.value);

            // the middle of the first bond, on the screen at the zoom
            DrawableBond bond = app.getDocument().getBonds().get(0);
            // The bond's position is in drawing units; scaling by 1.5 gives screen pixels, so a
            // middle at (40,20) would land at (60,30).
            int x = Math.round(bond.getPosition().x * 1.5f), y = Math.round(bond.getPosition().y * 1.5f);
            BufferedImage image = new BufferedImage(21, 21, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, 21, 21);
            // Shifting the origin puts the bond's screen middle at pixel (10,10) of the 21x21
            // white patch.
            g.translate(10 - x, 10 - y);
            app.getMainWindow().getDrawingPanel().paint(g);
            g.dispose();
            // Only the blue channel is read, where white is 255; the darkest of the 3x3 pixels
            // around the centre must fall below 100, which a bond stroke drawn there provides.
            int darkest = 255;
            for (int dx = -1; dx <= 1; dx++)
                for (int dy = -1; dy <= 1; dy++)
                    darkest = Math.min(darkest, image.getRGB(10 + dx, 10 + dy) & 0xff);
            assertTrue(darkest < 100, "darkest pixel at the bond's middle: " + darkest);
        });
    }
}
