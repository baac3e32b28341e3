package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;

import javax.vecmath.Point2f;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/** Object, Flip and the quarter turns move the selection about the centre of its bounds. */
class FlipAndRotateTest {

    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.close();
    }

    private static void assertAt(float x, float y, DrawableAtom atom) {
        Point2f p = atom.getPosition2D();
        assertEquals(x, p.x, 0.01);
        assertEquals(y, p.y, 0.01);
    }

    @Test
    void flippingMirrorsTheSelectionAcrossItsCentreAndAQuarterTurnClockwiseTurnsItThere() throws Exception {
        // The editor needs a display, so the test is skipped rather than failed on a headless
        // machine.
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        // Clicks, drags and menu choices all run on the event thread, and the assertions follow
        // each step in order.
        EditorWindow.onEdt(() -> {
            app.getToolManager().setTool(app.getToolManager().getBondTool());
            EditorWindow.click(100, 100);
            EditorWindow.drag(100, 100, 140, 100);
            EditorWindow.drag(120, 100, 160, 120);
            DrawableAtom first = app.getDocument().getAtoms().get(0);
            DrawableAtom last = app.getDocument().getAtoms().get(2);
            // Only the third atom's y is fixed by the drag, so its x is read here and the expected
            // places are worked out from it.
            float lastX = last.getPosition2D().x;
            assertEquals(110f, last.getPosition2D().y, 0.01);
            EditorWindow.choose("Edit", "Select", "All");

            // the bounds run from x 100 to lastX and from y 100 to 110
            EditorWindow.choose("Object", "Flip", "Horizontally");
            assertAt(lastX, 100f, first);
            assertAt(100f, 110f, last);

            // clockwise on the page, where y grows downwards: (dx, dy) becomes (-dy, dx)
            float cx = (100f + lastX) / 2f;
            EditorWindow.choose("Object", "90° CW");
            // The turn is about (cx, 105). The flipped first atom at (lastX, 100) has offset
            // (lastX - cx, -5), which becomes (5, lastX - cx). If lastX were 160, cx would be 130
            // and the atom would land at (135, 135).
            assertAt(cx + 5f, 105f + (lastX - cx), first);
            assertAt(cx - 5f, 105f + (100f - cx), last);
        });
    }
}
