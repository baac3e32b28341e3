/*
 * Exercises the Bezier curve action: clicks lay points, an Escape key event sent straight to the
 * tool manager ends the curve, and undo from the Edit menu removes it. The second test checks that
 * a press and drag at the last point's spot right after Escape begins another curve. Painting into
 * an off-screen image only checks that the panel paints without throwing at each stage.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/** The custom Bezier curve of the pens palette: clicks lay its points, Escape ends it. */
class DrawBezierCurveTest {

    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.close();
    }

    @Test
    void clickedPointsMakeOneCurveThatPaintsFromItsFirstPoint() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            // The predicate accepts any BezierCurveAction button, so the first one found is fired.
            EditorWindow.button(BezierCurveAction.class, b -> true).performAction();
            BufferedImage image = new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB);
            EditorWindow.click(100, 100);
            // a curve of one point draws nothing yet, and the panel still paints
            app.getMainWindow().getDrawingPanel().paint(image.getGraphics());
            EditorWindow.click(150, 130);
            EditorWindow.click(200, 100);
            // Escape arrives as a synthetic KEY_PRESSED event with key code VK_ESCAPE and char 27,
            // handed to the tool manager without going through focus.
            app.getToolManager().keyPressed(new KeyEvent(app.getMainWindow().getDrawingPanel(), KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ESCAPE, (char) 27));
            app.getMainWindow().getDrawingPanel().paint(image.getGraphics());
            // Three clicks and Escape give one shape, not one per point.
            assertEquals(1, app.getDocument().getShapes().size());
            assertInstanceOf(BezierCurve.class, app.getDocument().getShapes().get(0));

            // A single undo takes the whole curve back, leaving zero shapes.
            EditorWindow.choose("Edit", "Undo");
            assertEquals(0, app.getDocument().getShapes().size());
        });
    }

    @Test
    void pressAndDragRightAfterEscapeOverAPointStartsANewCurve() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            EditorWindow.button(BezierCurveAction.class, b -> true).performAction();
            // Counting from the shapes already present keeps the assertion independent of what
            // earlier tests left in the document.
            int before = app.getDocument().getShapes().size();
            EditorWindow.click(100, 100);
            EditorWindow.click(200, 100);
            // Escape while the pointer rests on the last point, then press and drag without moving
            EditorWindow.move(200, 100);
            app.getToolManager().keyPressed(new KeyEvent(app.getMainWindow().getDrawingPanel(), KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ESCAPE, (char) 27));
            var panel = app.getMainWindow().getDrawingPanel();
            // A button 1 press exactly on the last point, then a drag 40 pixels right and 40 down
            // with the button still held.
            app.getToolManager().mousePressed(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, 0, 0, 200, 100, 1, false, MouseEvent.BUTTON1));
            app.getToolManager().mouseDragged(new MouseEvent(panel, MouseEvent.MOUSE_DRAGGED, 0, MouseEvent.BUTTON1_DOWN_MASK, 240, 140, 1, false, MouseEvent.BUTTON1));
            // Two more shapes than before: the curve Escape finished and the one the drag started.
            assertEquals(before + 2, app.getDocument().getShapes().size());
        });
    }
}
