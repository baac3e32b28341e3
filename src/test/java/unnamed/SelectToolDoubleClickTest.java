package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.vecmath.Point2f;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;

/** A double-click with the select tool, as the drawing panel hands it on, opens the settings of the object under the pointer. */
class SelectToolDoubleClickTest {

    @Test
    void aDoubleClickOnAShapeOpensItsSettingsInsteadOfSelectingIt() throws Exception {
        // Skipped without a display because the double-click opens a window, which cannot be shown
        // headless.
        Assumptions.assumeFalse(GraphicsEnvironment.isHeadless(), "opens a dialog");
        AppContext app = AppContext.instance();
        app.initFunctionalStates();
        ModeController tools = app.getToolManager();
        // made current without activating it, which needs the drawing panel
        tools.currentTool = tools.getSelectTool();
        // a menu an earlier test closed by hand may have left the tools suspended
        tools.setSuspended(false);
        DrawableShape shape = DrawableShape.create(new Point2f(0f, 0f), new Point2f(40f, 20f), ObjectType.RECTANGLE);
        app.getCanvas().getState().secondObject = shape;
        tools.getSelectTool().dragCompleted = true;

        // the dialog is modal, so the double-click runs off the test thread until it is closed
        Thread click = new Thread(() -> tools.doubleClicked(new MouseEvent(new JPanel(), MouseEvent.MOUSE_PRESSED, 0L, 0, 10, 0, 2, false)));
        click.start();
        ShapeSettingsDialog dialog = null;
        // Polls every 50 ms up to 100 times, so about five seconds, for a showing settings dialog.
        for (int i = 0; i < 100 && dialog == null; i++) {
            Thread.sleep(50);
            for (Window window : Window.getWindows())
                if (window instanceof ShapeSettingsDialog && window.isShowing())
                    dialog = (ShapeSettingsDialog) window;
        }
        assertNotNull(dialog, "the shape's settings dialog opens");
        assertEquals(shape, dialog.document);
        assertFalse(tools.getSelectTool().dragCompleted, "the first click's selection is dropped");
        ShapeSettingsDialog open = dialog;
        // Closing the modal dialog on the event thread lets doubleClicked return, so the click
        // thread can end.
        SwingUtilities.invokeAndWait(open::dispose);
        click.join(5000);
        // The app context is shared, so the object under the pointer is cleared for later tests.
        app.getCanvas().getState().secondObject = null;
    }
}
