package unnamed;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.awt.image.BufferedImage;

import javax.vecmath.Point3f;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

import gui.twod.DrawingPanel;

/** An aromatic ring shows its aromaticity as the aromatic style says: by default a circle inside a ring of resonance bonds. */
class AromaticRingDrawingTest {

    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.onEdt(() -> AppContext.instance().getMainWindow().getCanvas2().setVisible(false));
        EditorWindow.close();
    }

    /** How many of 24 points on a circle of 0.6 times the ring's radius the panel paints dark. */
    private static int darkOnCircle(AppContext app) {
        DrawingPanel panel = app.getMainWindow().getDrawingPanel();
        BufferedImage image = new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB);
        panel.paint(image.getGraphics());
        RingShape ring = app.getDocument().getMolecules().get(0).getGroups().get(0);
        ring.updateCenterAndRadius();
        Point3f centre = ring.getCenter();
        int dark = 0;
        for (int i = 0; i < 24; i++) {
            double angle = Math.toRadians(7.5 + 15 * i);
            int x = (int) Math.round(centre.x + 0.6 * ring.getRadius() * Math.cos(angle));
            int y = (int) Math.round(centre.y + 0.6 * ring.getRadius() * Math.sin(angle));
            int darkest = 255;
            for (int dx = -1; dx <= 1; dx++)
                for (int dy = -1; dy <= 1; dy++)
                    darkest = Math.min(darkest, image.getRGB(x + dx, y + dy) & 0xff);
            if (darkest < 128)
                dark++;
        }
        return dark;
    }

    @Test
    void kekuleBenzeneDelocalizedFromTheStructureMenuShowsACircle() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            app.getMainWindow().getCanvas2().pack();
            app.getMainWindow().getCanvas2().setVisible(true);
            EditorWindow.pasteText("C1=CC=CC=C1");
            EditorWindow.choose("Edit", "Select", "All");
            EditorWindow.choose("Structure", "Delocalize");
            app.getSelection().clearSelection();
            int after = darkOnCircle(app);
            assertTrue(after > 20, "dark points on the circle: " + after);
        });
    }
}
