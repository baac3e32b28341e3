package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.List;

import javax.vecmath.Point2f;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/** The select tool: the marquee picks what it encloses, and a drag inside the selection moves it. */
class SelectAndMoveTest {

    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.close();
    }

    private static List<Point2f> positions(AppContext app) {
        List<Point2f> points = new ArrayList<>();
        for (DrawableAtom atom : app.getDocument().getAtoms())
            points.add(new Point2f(atom.getPosition2D()));
        return points;
    }

    @Test
    void theMarqueeSelectsTheAtomsInsideAndADragMovesTheSelectionAsOneStep() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            app.getToolManager().setTool(app.getToolManager().getBondTool());
            EditorWindow.click(100, 100);
            EditorWindow.drag(100, 100, 140, 100);
            EditorWindow.drag(120, 100, 160, 120);
            List<Point2f> before = positions(app);

            // atoms at x 100 and 120 lie inside, the third one further right does not
            EditorWindow.marquee(80, 85, 125, 115);
            assertEquals(2, app.getSelection().getAtoms().size());
            assertTrue(app.getSelection().getAtoms().contains(app.getDocument().getAtoms().get(1)));

            EditorWindow.choose("Edit", "Select", "All");
            assertEquals(3, app.getSelection().getAtoms().size());
            // a press inside the selection, off its handles, moves it
            EditorWindow.drag(110, 100, 160, 100);
            List<Point2f> after = positions(app);
            float dx = after.get(0).x - before.get(0).x;
            assertTrue(dx > 30, "moved by " + dx);
            for (int i = 0; i < before.size(); i++) {
                assertEquals(before.get(i).x + dx, after.get(i).x, 0.01);
                assertEquals(before.get(i).y, after.get(i).y, 0.01);
            }

            EditorWindow.choose("Edit", "Undo");
            assertEquals(before, positions(app));
            assertEquals(3, app.getDocument().getAtoms().size());
        });
    }
}
