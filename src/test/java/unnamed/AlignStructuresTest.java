/*
 * Draws two horizontal single bonds with the bond tool, the second one 100 to the right and 60
 * lower. It then selects all, aligns them by their top edges and checks where the atoms end up.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/** Structure, Align lines the selected molecules up along an edge of their common bounds. */
class AlignStructuresTest {

    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.close();
    }

    @Test
    void alignedByTheirTopEdgesTwoLikeMoleculesEndOnOneLineAndKeepTheirShape() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            app.getToolManager().setTool(app.getToolManager().getBondTool());
            EditorWindow.click(100, 100);
            EditorWindow.drag(100, 100, 140, 100);
            EditorWindow.click(200, 160);
            EditorWindow.drag(200, 160, 240, 160);
            EditorWindow.choose("Edit", "Select", "All");

            EditorWindow.choose("Structure", "Align", "Top Edges");
            // Both bonds are horizontal, so aligning them by top edges puts all four atoms on the
            // first atom's y, which must stay within 1 of 100.
            float y = app.getDocument().getAtoms().get(0).getPosition2D().y;
            assertEquals(100f, y, 1f);
            for (DrawableAtom atom : app.getDocument().getAtoms())
                assertEquals(y, atom.getPosition2D().y, 0.01);
            // Atom 2, the start of the second bond, keeps its x of 200, so the move was vertical
            // only.
            assertEquals(200f, app.getDocument().getAtoms().get(2).getPosition2D().x, 0.01);
        });
    }
}
