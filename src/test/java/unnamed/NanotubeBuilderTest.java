/*
 * Picks the nanotube builder, then presses and drags on the drawing panel through the tool
 * manager. It checks that painting the preview and releasing the mouse finish within two seconds.
 * The result must be a single molecule of 36 atoms. The test needs a display, and the shared
 * window is closed after all tests.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeout;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import gui.twod.DrawingPanel;

import java.awt.GraphicsEnvironment;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.time.Duration;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/** The Carbon Nanotube Builder previews and builds a tube at once, without working out all its rings. */
class NanotubeBuilderTest {

    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.close();
    }

    @Test
    void aSixByThreeTubeIsPreviewedAndBuiltWithoutDelay() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            // The always-true filter takes whichever builder action is found first.
            EditorWindow.button(NanotubeBuilderAction.class, b -> true).performAction();
            ModeController tools = app.getToolManager();
            DrawingPanel panel = app.getMainWindow().getDrawingPanel();
            // Events go straight to the tool manager, so no real mouse or focus is needed; the
            // press is at (100, 100).
            tools.mousePressed(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, 0, 0, 100, 100, 1, false, MouseEvent.BUTTON1));
            // 34 wide and 75 high: a (6,0) zigzag tube three rows high
            tools.mouseDragged(new MouseEvent(panel, MouseEvent.MOUSE_DRAGGED, 0, MouseEvent.BUTTON1_DOWN_MASK, 134, 175, 1, false, MouseEvent.BUTTON1));
            // Painting builds the preview that the release turns into the tube, so both steps are
            // timed together.
            assertTimeout(Duration.ofSeconds(2), () -> {
                panel.paint(new BufferedImage(600, 600, BufferedImage.TYPE_INT_ARGB).createGraphics());
                tools.mouseReleased(new MouseEvent(panel, MouseEvent.MOUSE_RELEASED, 0, 0, 134, 175, 1, false, MouseEvent.BUTTON1));
            });
            assertEquals(1, app.getDocument().getMolecules().size());
            // One molecule of 36 atoms is added, and the document is expected to be empty before.
            assertEquals(36, app.getDocument().getAtoms().size());
        });
    }
}
