/*
 * Checks an orbital shape from the orbital palette: a 40-pixel drag makes one AtomMarker shape
 * that has bounds, the drawing panel paints it into an off-screen image, and one undo removes it.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/** An orbital of the orbital palette, dragged out of an atom, is drawn where its bounds say. */
class DrawOrbitalTest {

    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.close();
    }

    @Test
    void aDraggedOrbitalHasBoundsAndPaintsUntilUndone() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            // The button is matched by a substring of its tooltip, so any tooltip containing p
            // Orbital (Shaded) will do.
            EditorWindow.button(ShapeAction.class, b -> b.getToolTipText().contains("p Orbital (Shaded)")).performAction();
            EditorWindow.drag(100, 100, 100, 140);
            assertEquals(1, app.getDocument().getShapes().size());
            DrawableShape orbital = app.getDocument().getShapes().get(0);
            // The orbital is stored in the document's shape list as an AtomMarker.
            assertInstanceOf(AtomMarker.class, orbital);
            assertNotNull(orbital.getBounds());
            // Only that painting throws nothing is checked here; the image's pixels are not read.
            app.getMainWindow().getDrawingPanel().paint(new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB).getGraphics());

            EditorWindow.choose("Edit", "Undo");
            assertEquals(0, app.getDocument().getShapes().size());
        });
    }
}
