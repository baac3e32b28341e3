/*
 * Tests the polyline action: left clicks add points, and nothing enters the document until the
 * path is ended by a right press or by a double-click on the last point. Mouse events go straight
 * to the drawing panel's listener methods, with the button, modifiers, click count and popup flag
 * set as the real gesture would have them. The first test packs and shows the frame, and the class
 * teardown hides it again before the window is closed.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import gui.twod.DrawingPanel;

import java.awt.GraphicsEnvironment;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.MenuSelectionManager;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/** The polyline of the pens palette: clicks lay its points, a right click or a double-click ends it. */
class DrawPolylineTest {

    @AfterAll
    static void closeWindow() throws Exception {
        // The frame shown by the first test is hidden inside EditorWindow.onEdt before the window
        // is closed.
        EditorWindow.onEdt(() -> AppContext.instance().getMainWindow().getMainFrame().setVisible(false));
        EditorWindow.close();
    }

    @Test
    void clickedPointsMakeOneOpenPathThatARightClickFinishes() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            // The frame is laid out and shown before drawing; the right press below can open a
            // popup menu, which is cleared again afterwards.
            app.getMainWindow().getMainFrame().pack();
            app.getMainWindow().getMainFrame().setVisible(true);
            EditorWindow.button(PolylineAction.class, b -> true).performAction();
            EditorWindow.click(100, 100);
            EditorWindow.click(200, 120);
            EditorWindow.click(250, 200);
            DrawingPanel panel = app.getMainWindow().getDrawingPanel();
            panel.paint(new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB).getGraphics());
            // Three points and a paint, yet no shape: the path stays with the tool until it is
            // ended.
            assertEquals(0, app.getDocument().getShapes().size());

            // A BUTTON3 press with the popup-trigger flag true, at the last point, ends the path.
            panel.mousePressed(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON3_DOWN_MASK, 250, 200, 1, true, MouseEvent.BUTTON3));
            // Clearing the menu selection path closes any popup menu the right press opened, so
            // none lingers for later steps.
            MenuSelectionManager.defaultManager().clearSelectedPath();
            assertEquals(1, app.getDocument().getShapes().size());
            Polyline path = assertInstanceOf(Polyline.class, app.getDocument().getShapes().get(0));
            // Three points: the right press on the last point's spot adds none of its own.
            assertEquals(3, path.getPoints().size());
            assertFalse(path.isClosed());

            EditorWindow.choose("Edit", "Undo");
            assertEquals(0, app.getDocument().getShapes().size());
        });
    }

    @Test
    void aDoubleClickOnTheLastPointFinishesTheOpenPath() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            EditorWindow.button(PolylineAction.class, b -> true).performAction();
            EditorWindow.click(100, 100);
            EditorWindow.click(200, 120);
            // the two presses of a double-click, as the drawing panel gets them
            DrawingPanel panel = app.getMainWindow().getDrawingPanel();
            // The pointer moves to the third point first, then two press and release pairs follow
            // with click counts 1 and 2.
            panel.mouseMoved(new MouseEvent(panel, MouseEvent.MOUSE_MOVED, 0, 0, 250, 200, 0, false));
            for (int count = 1; count <= 2; count++) {
                panel.mousePressed(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, 0, 0, 250, 200, count, false, MouseEvent.BUTTON1));
                panel.mouseReleased(new MouseEvent(panel, MouseEvent.MOUSE_RELEASED, 0, 0, 250, 200, count, false, MouseEvent.BUTTON1));
            }
            // The double-click both adds the third point and finishes the path: three points in
            // one shape.
            assertEquals(1, app.getDocument().getShapes().size());
            Polyline path = assertInstanceOf(Polyline.class, app.getDocument().getShapes().get(0));
            assertEquals(3, path.getPoints().size());
            assertFalse(path.isClosed());

            // the pointer moving on starts nothing new
            panel.mouseMoved(new MouseEvent(panel, MouseEvent.MOUSE_MOVED, 0, 0, 300, 250, 0, false));
            // A null overlay pointer means no new path is following the cursor after the finish.
            assertEquals(null, app.getDocument().getOverlay().pointer);
        });
    }
}
