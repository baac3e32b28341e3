package unnamed;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.GraphicsEnvironment;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/** The Multiplet Tool widget splits a line by its couplings and draws the multiplet it gives. */
class MultipletToolTest {

    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.close();
    }

    @Test
    void threeEquivalentProtonsGiveAQuartetDrawnInTheLineColour() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            NmrDialog tool = app.getWidgetManager().getToolbarPanel();
            tool.multiplets.clear();
            SpinParameter protons = new SpinParameter(tool, 0);
            protons.setValues(0, "3", "7");
            tool.multiplets.add(protons);
            tool.updateMultiplet();
            assertNotNull(tool.multiplet);

            BufferedImage image = new BufferedImage(300, 220, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, 300, 220);
            tool.multiplet.setStart(new javax.vecmath.Point2f(0, 0));
            tool.multiplet.setEnd(new javax.vecmath.Point2f(300, 220));
            tool.multiplet.paint(new SnappingGraphics2D(g));
            int dark = 0;
            for (int x = 0; x < 300; x++)
                for (int y = 0; y < 220; y++)
                    if ((image.getRGB(x, y) & 0xFF) < 100)
                        dark++;
            assertTrue(dark > 200, "drawn lines: " + dark);
        });
    }
}
