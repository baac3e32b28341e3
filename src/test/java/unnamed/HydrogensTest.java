/*
 * Draws ethane's carbon-carbon bond with the bond tool, then chooses Structure, Atom, All twice on
 * the event thread. After the first choice, all eight atoms must share the one molecule, with four
 * neighbours per carbon and one per hydrogen. The second choice brings the drawing back to two
 * atoms and one bond.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/** Structure, Atom, All adds the hydrogens every atom lacks, and takes them off again. */
class HydrogensTest {

    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.close();
    }

    @Test
    void ethaneGetsSixHydrogensInItsMoleculeAndLosesThemOnTheSecondChoice() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            app.getToolManager().setTool(app.getToolManager().getBondTool());
            EditorWindow.click(100, 100);
            EditorWindow.drag(100, 100, 140, 100);

            EditorWindow.choose("Structure", "Atom", "All");
            assertEquals(8, app.getDocument().getAtoms().size());
            // Seven bonds are the original carbon-carbon bond plus one to each of the six new
            // hydrogens.
            assertEquals(7, app.getDocument().getBonds().size());
            DrawableMolecule ethane = app.getDocument().getMolecules().get(0);
            assertEquals(8, ethane.getAtoms().size());
            for (DrawableAtom atom : app.getDocument().getAtoms()) {
                // assertSame checks that each atom, the new hydrogens included, belongs to the
                // very ethane molecule object.
                assertSame(ethane, atom.getFragment());
                assertEquals(atom.getSymbol().equals("C") ? 4 : 1, atom.getNeighbors().size());
            }

            EditorWindow.choose("Structure", "Atom", "All");
            assertEquals(2, app.getDocument().getAtoms().size());
            assertEquals(1, app.getDocument().getBonds().size());
        });
    }
}
