package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/** The nanotube button of the left tool bar picks the builder, whose drag adds a tube. */
class NanotubeButtonTest {

    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.close();
    }

    @Test
    void theLeftToolBarButtonBuildsANanotubeByDraggingUntilUndone() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            // Called before the tool bar's buttons are read; its return value is not used.
            app.getToolPanelManager().getLeftToolbar().getToolbarComponent();
            assertTrue(app.getToolPanelManager().getTextTools() instanceof NanotubeBuilderAction);
            app.getToolPanelManager().getTextTools().doClick();
            ModeController tools = app.getToolManager();
            NanotubeTool builder = tools.getBuilderTool();
            assertSame(builder, tools.getCurrentTool());

            Object panel = app.getMainWindow().getDrawingPanel();
            // A move comes before the press, as it does with a real mouse.
            tools.mouseMoved(new MouseEvent((java.awt.Component) panel, MouseEvent.MOUSE_MOVED, 0, 0, 100, 100, 0, false));
            tools.mousePressed(new MouseEvent((java.awt.Component) panel, MouseEvent.MOUSE_PRESSED, 0, 0, 100, 100, 1, false, MouseEvent.BUTTON1));
            // A drag of 4 by 8 pixels, kept short so the tube stays the smallest.
            tools.mouseDragged(new MouseEvent((java.awt.Component) panel, MouseEvent.MOUSE_DRAGGED, 0, MouseEvent.BUTTON1_DOWN_MASK, 104, 108, 1, false, MouseEvent.BUTTON1));
            // a short drag gives the smallest tube (every ring of a long one takes long to find)
            // the preview the release builds from is made when the drawing paints the tool
            builder.paint(new BufferedImage(400, 400, BufferedImage.TYPE_INT_ARGB).createGraphics());
            tools.mouseReleased(new MouseEvent((java.awt.Component) panel, MouseEvent.MOUSE_RELEASED, 0, 0, 104, 108, 1, false, MouseEvent.BUTTON1));

            assertEquals(1, app.getDocument().getMolecules().size());
            // More than 6 atoms means more than a single six-carbon ring.
            assertTrue(app.getDocument().getAtoms().size() > 6, "a tube of several carbon rings");
            // One Undo removes the whole tube, so building it is a single undoable step.
            EditorWindow.choose("Edit", "Undo");
            assertEquals(0, app.getDocument().getAtoms().size());
        });
    }
}
