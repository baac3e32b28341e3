/*
 * Pastes a branched chain into the editor on the Swing event thread, selects all its atoms and
 * runs the terminal-reduction menu item. It then checks that three atoms remain, that the first
 * molecule is still a drawn molecule, and that Undo brings all six atoms back.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.util.ArrayList;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/** Graph reduction replaces the selected molecule with its reduced copy, which stays drawn and undoable. */
class GraphReductionTest {

    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.close();
    }

    @Test
    void reducingTerminalsLeavesTheBackboneAsADrawnMolecule() throws Exception {
        // The test drives a real window, so it is skipped rather than failed where no display
        // exists.
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            EditorWindow.pasteText("CC(O)CCC");
            app.getSelection().select(new ArrayList(app.getDocument().getAtoms()), new ArrayList());
            // The menu is updated after the selection changes and before the reduction item is
            // chosen.
            app.getMenu().update();
            EditorWindow.choose("Structure", "Graph Reduction", "Reduce 1" + CharacterName.DEGREE_SIGN + " (Terminals)");
            // the two methyls, the hydroxyl and the chain's end go
            assertEquals(3, app.getDocument().getAtoms().size());
            assertInstanceOf(DrawableMolecule.class, app.getDocument().getMolecules().get(0));
            EditorWindow.choose("Edit", "Undo");
            // CC(O)CCC has five carbons and one oxygen, so Undo has to restore all six atoms.
            assertEquals(6, app.getDocument().getAtoms().size());
        });
    }
}
