/*
 * Checks that Edit > Select > Next Molecule moves the selection from one molecule to the next. Two
 * separate one-bond molecules are drawn with the bond tool and the selection is cleared. The menu
 * item is then chosen twice, and each time the selected atoms are compared with one molecule's
 * atoms.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

class NextMoleculeSelectionTest {

    @AfterAll
    static void closeWindow() throws Exception {
        // The window opened inside the test is shared, so it is closed once after all tests rather
        // than after each.
        EditorWindow.close();
    }

    @Test
    void nextMoleculeSelectsEachMoleculeInTurn() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            app.getToolManager().setTool(app.getToolManager().getBondTool());
            // Each click-then-drag pair draws one bond; the pair at x 300 touches nothing from the
            // pair at x 100, so the document ends with two molecules, taken here in drawing order.
            EditorWindow.click(100, 100);
            EditorWindow.drag(100, 100, 140, 100);
            EditorWindow.click(300, 100);
            EditorWindow.drag(300, 100, 340, 100);
            // The expected order starts from an empty selection, so any selection left by drawing
            // must go first.
            app.getSelection().clearSelection();
            DrawableMolecule first = app.getDocument().getMolecules().get(0);
            DrawableMolecule second = app.getDocument().getMolecules().get(1);

            // with nothing selected the last molecule comes first, then they take turns
            EditorWindow.choose("Edit", "Select", "Next Molecule");
            assertEquals(second.getAtoms(), app.getSelection().getAtoms());
            EditorWindow.choose("Edit", "Select", "Next Molecule");
            assertEquals(first.getAtoms(), app.getSelection().getAtoms());
        });
    }
}
