/*
 * Checks aromatic ring drawing by painting the drawing panel into an image and counting dark
 * pixels around each ring's centre. Delocalize on a Kekulé benzene must produce a circle. A line
 * thickness chosen for one selected ring must thicken only that ring's circle. The frame is packed
 * and shown so the panel has a size to paint into, and the saved bond thickness setting is
 * restored afterwards.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.awt.image.BufferedImage;
import java.util.Arrays;

import javax.vecmath.Point3f;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

import gui.twod.DrawingPanel;

/** An aromatic ring shows its aromaticity as the aromatic style says: by default a circle inside a ring of resonance bonds. */
class AromaticRingDrawingTest {

    @AfterAll
    static void closeWindow() throws Exception {
        // The frame is hidden on the event thread before the shared editor closes.
        EditorWindow.onEdt(() -> AppContext.instance().getMainWindow().getMainFrame().setVisible(false));
        EditorWindow.close();
    }

    /** How many of 24 points on a circle of 0.6 times the ring's radius the panel paints dark. */
    private static int darkOnCircle(AppContext app) {
        DrawingPanel panel = app.getMainWindow().getDrawingPanel();
        // The image matches the panel's current size, so the panel must already be laid out.
        BufferedImage image = new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB);
        panel.paint(image.getGraphics());
        // The ring is the first group of the first molecule, and its centre and radius are
        // refreshed before they are read.
        RingShape ring = app.getDocument().getMolecules().get(0).getGroups().get(0);
        ring.updateCenterAndRadius();
        Point3f centre = ring.getCenter();
        int dark = 0;
        for (int i = 0; i < 24; i++) {
            // The 24 sample angles are 7.5 + 15i degrees, that is 7.5, 22.5, up to 352.5.
            double angle = Math.toRadians(7.5 + 15 * i);
            int x = (int) Math.round(centre.x + 0.6 * ring.getRadius() * Math.cos(angle));
            int y = (int) Math.round(centre.y + 0.6 * ring.getRadius() * Math.sin(angle));
            int darkest = 255;
            // The darkest blue channel in the 3x3 block around each sample is taken, so a thin
            // line one pixel off still counts; a value below 128 counts as dark.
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
            app.getMainWindow().getMainFrame().pack();
            app.getMainWindow().getMainFrame().setVisible(true);
            EditorWindow.pasteText("C1=CC=CC=C1");
            EditorWindow.choose("Edit", "Select", "All");
            EditorWindow.choose("Structure", "Delocalize");
            app.getSelection().clearSelection();
            int after = darkOnCircle(app);
            // More than 20 dark samples out of 24 means the circle is drawn nearly all the way
            // round.
            assertTrue(after > 20, "dark points on the circle: " + after);
        });
    }

    /** How many pixels the panel paints dark between 0.35 and 0.75 of the ring's radius from its centre: the circle's ink. */
    private static int inkOfCircle(BufferedImage image, RingShape ring) {
        ring.updateCenterAndRadius();
        // Centre and radius are multiplied by the scale setting to reach panel pixels; for example
        // scale 30 and a radius of 1.4 give r = 42.
        double s = AppSettings.scale.value, cx = s * ring.getCenter().x, cy = s * ring.getCenter().y, r = s * ring.getRadius();
        int ink = 0;
        for (int x = (int) (cx - r); x <= cx + r; x++)
            for (int y = (int) (cy - r); y <= cy + r; y++) {
                double d = Math.hypot(x - cx, y - cy);
                // The band from 0.35r to 0.75r holds the inner circle but leaves out the centre
                // and the ring bonds, which lie near r.
                if (d > 0.35 * r && d < 0.75 * r && (image.getRGB(x, y) & 0xff) < 128)
                    ink++;
            }
        return ink;
    }

    @Test
    void aLineThicknessFromTheStyleToolBarThickensOnlyTheSelectedRingsCircle() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        // The setting is saved first, because choosing a style may change it.
        float thickness = AppSettings.bondsLineThickness.value;
        try {
            EditorWindow.onEdt(() -> {
                app.getMainWindow().getMainFrame().pack();
                app.getMainWindow().getMainFrame().setVisible(true);
                EditorWindow.pasteText("c1ccccc1.c1ccccc1");
                app.getSelection().clearSelection();
                RingShape first = app.getDocument().getMolecules().get(0).getGroups().get(0);
                RingShape other = app.getDocument().getMolecules().get(1).getGroups().get(0);
                first.updateCenterAndRadius();
                double s = AppSettings.scale.value;
                // A square of half-side 1.25 times the first ring's radius around its centre,
                // which the marquee uses to select that ring.
                int x = (int) (s * first.getCenter().x), y = (int) (s * first.getCenter().y), r = (int) (s * 1.25 * first.getRadius());
                EditorWindow.marquee(x - r, y - r, x + r, y + r);
                // Finds the style combo whose labels include "3" and picks that entry, which
                // applies it to the marquee selection.
                StyleComboBox lines = EditorWindow.button(StyleComboBox.class, c -> Arrays.asList(c.labels).contains("3"));
                lines.setSelectedIndex(Arrays.asList(lines.labels).indexOf("3"));
                app.getSelection().clearSelection();
                // The bonds of the first ring must now have width 3.
                assertEquals(3f, ((DrawableBond) first.getBonds().iterator().next()).width.value);
                DrawingPanel panel = app.getMainWindow().getDrawingPanel();
                BufferedImage image = new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB);
                panel.paint(image.getGraphics());
                int thick = inkOfCircle(image, first), thin = inkOfCircle(image, other);
                // The other ring's ink must be under 60 percent of the selected ring's ink; for
                // example, 500 dark pixels for the selected circle allow at most 299 for the
                // other.
                assertTrue(thin < 0.6 * thick, "ink of the circles: selected " + thick + ", other " + thin);
            });
        } finally {
            // Restored even when an assertion fails, so later tests see the original thickness.
            AppSettings.bondsLineThickness.value = thickness;
        }
    }
}
