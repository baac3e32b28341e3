package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/** The chain tool draws a carbon chain out from the atom clicked first. */
class DrawChainTest {

    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.close();
    }

    @Test
    void aChainFromAnAtomJoinsItsMoleculeAndOneUndoTakesItBack() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            ModeController tools = app.getToolManager();
            tools.setTool(tools.getBondTool());
            EditorWindow.click(100, 100);
            tools.setTool(tools.getChainTool());
            // the first click starts the chain at the atom, the second ends it
            EditorWindow.click(100, 100);
            EditorWindow.click(180, 100);
            int atoms = app.getDocument().getAtoms().size();
            assertTrue(atoms > 2, "a chain of " + (atoms - 1) + " atoms");
            assertEquals(atoms - 1, app.getDocument().getBonds().size());
            DrawableMolecule molecule = app.getDocument().getMolecules().get(0);
            assertEquals(1, app.getDocument().getMolecules().size());
            for (DrawableAtom atom : app.getDocument().getAtoms())
                assertSame(molecule, atom.getFragment());
            assertEquals(atoms - 1, molecule.getBonds2().size());

            EditorWindow.choose("Edit", "Undo");
            assertEquals(1, app.getDocument().getAtoms().size());
            assertEquals(1, molecule.getAtoms().size());
            assertTrue(molecule.getBonds2().isEmpty());
        });
    }
}
