package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

class DistributeOnPageTest {

    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.close();
    }

    @Test
    void horizontallyOnPageSpreadsTheMoleculesFromMarginToMargin() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            app.getToolManager().setTool(app.getToolManager().getBondTool());
            for (int x : new int[] { 110, 260, 410 }) {
                EditorWindow.click(x, 200);
                EditorWindow.drag(x, 200, x + 40, 200);
            }
            EditorWindow.marquee(50, 150, 600, 260);
            EditorWindow.choose("Object", "Distribute", "Horizontally on Page");

            float left = Float.MAX_VALUE, right = -Float.MAX_VALUE;
            for (DrawableAtom atom : app.getDocument().getAtoms()) {
                left = Math.min(left, atom.getPosition2D().x);
                right = Math.max(right, atom.getPosition2D().x);
            }
            assertEquals(AppSettings.marginLeft.value, left, 2);
            assertEquals(AppSettings.pageWidth.value - AppSettings.marginRight.value, right, 2);
            // the selection's box went with them
            assertEquals(left, app.getSelection().getSelectionBounds().getMinX(), 2);
            assertEquals(right, app.getSelection().getSelectionBounds().getMaxX(), 2);
        });
    }
}
