/*
 * Pastes ethanol and finds its lowest atom on screen. It paints the drawing panel into an image
 * and takes the darkest blue value in a strip 3 px wide, 40 to 55 px below that atom. Turning
 * View, Crosshairs on must lower that value by more than 60, and turning it off again must raise
 * it by more than 60. The frame is packed and shown for the test. Before the window closes, the
 * crosshairs setting is reset and the frame is hidden.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

import gui.twod.DrawingPanel;

/** View, Crosshairs draws lines through the atoms across the drawing, and takes them away again. */
class CrosshairsTest {

    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.onEdt(() -> {
            AppSettings.crosshairs.reset();
            AppContext.instance().getMainWindow().getMainFrame().setVisible(false);
        });
        EditorWindow.close();
    }

    /** The darkest pixel the panel paints on the vertical 40 to 55 below the atom. */
    private static int darkestBelow(AppContext app, DrawableAtom atom) {
        DrawingPanel panel = app.getMainWindow().getDrawingPanel();
        BufferedImage image = new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB);
        panel.paint(image.getGraphics());
        int x = Math.round(atom.getPosition2D().x), y = Math.round(atom.getPosition2D().y);
        // Starts at 255, the highest a channel can be. The blue channel alone stands in for
        // brightness.
        int darkest = 255;
        for (int dy = 40; dy <= 55; dy++)
            for (int dx = -1; dx <= 1; dx++)
                darkest = Math.min(darkest, image.getRGB(x + dx, y + dy) & 0xff);
        return darkest;
    }

    @Test
    void theViewMenuItemDrawsCrosshairsThroughTheAtoms() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            AppSettings.crosshairs.reset();
            app.getMainWindow().getMainFrame().pack();
            app.getMainWindow().getMainFrame().setVisible(true);
            EditorWindow.pasteText("CCO");
            app.getSelection().clearSelection();
            DrawableAtom bottom = app.getDocument().getAtoms().get(0);
            // A larger y is lower on screen. Measuring below the lowest atom keeps the strip away
            // from the molecule's own bonds.
            for (DrawableAtom atom : app.getDocument().getAtoms())
                if (atom.getPosition2D().y > bottom.getPosition2D().y)
                    bottom = atom;
            int without = darkestBelow(app, bottom);
            EditorWindow.choose("View", "Crosshairs");
            int with = darkestBelow(app, bottom);
            // For example, a white strip gives without = 255, so with must be below 195.
            assertTrue(with < without - 60, "darkest below the atom without crosshairs " + without + ", with " + with);
            EditorWindow.choose("View", "Crosshairs");
            assertTrue(darkestBelow(app, bottom) > with + 60);
        });
    }
}
