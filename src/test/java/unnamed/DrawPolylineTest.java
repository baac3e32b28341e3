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

/** The polyline of the pens palette: clicks lay its points, a right click ends it. */
class DrawPolylineTest {

    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.onEdt(() -> AppContext.instance().getMainWindow().getCanvas2().setVisible(false));
        EditorWindow.close();
    }

    @Test
    void clickedPointsMakeOneOpenPathThatARightClickFinishes() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            app.getMainWindow().getCanvas2().pack();
            app.getMainWindow().getCanvas2().setVisible(true);
            EditorWindow.button(PolylineAction.class, b -> true).performAction();
            EditorWindow.click(100, 100);
            EditorWindow.click(200, 120);
            EditorWindow.click(250, 200);
            DrawingPanel panel = app.getMainWindow().getDrawingPanel();
            panel.paint(new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB).getGraphics());
            assertEquals(0, app.getDocument().getShapes().size());

            panel.mousePressed(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON3_DOWN_MASK, 250, 200, 1, true, MouseEvent.BUTTON3));
            MenuSelectionManager.defaultManager().clearSelectedPath();
            assertEquals(1, app.getDocument().getShapes().size());
            Polyline path = assertInstanceOf(Polyline.class, app.getDocument().getShapes().get(0));
            assertEquals(3, path.getPoints().size());
            assertFalse(path.isClosed());

            EditorWindow.choose("Edit", "Undo");
            assertEquals(0, app.getDocument().getShapes().size());
        });
    }
}
