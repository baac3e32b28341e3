/*
 * Tests the chain tool, which lays a carbon chain between two clicks or along the pointer's path.
 * Each test checks that the atoms and bonds form one molecule with one bond fewer than atoms, as
 * an open chain has, and three of the four check that undo takes a chain back as one step. How
 * many atoms a chain gets depends on its length on screen and the bond length, so the tests assert
 * lower bounds rather than exact counts.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/** The chain tool draws a carbon chain out from the atom clicked first, or along the pointer's path. */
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
            // A bond tool click first places the atom the chain then starts from.
            ModeController tools = app.getToolManager();
            tools.setTool(tools.getBondTool());
            EditorWindow.click(100, 100);
            tools.setTool(tools.getChainTool());
            // the first click starts the chain at the atom, the second ends it
            EditorWindow.click(100, 100);
            EditorWindow.click(180, 100);
            int atoms = app.getDocument().getAtoms().size();
            // An 80-pixel chain must add at least two atoms; the message gives the chain's length
            // as atoms less the starting one.
            assertTrue(atoms > 2, "a chain of " + (atoms - 1) + " atoms");
            // Bonds equal to atoms minus one means no ring closed and no bond was doubled.
            assertEquals(atoms - 1, app.getDocument().getBonds().size());
            DrawableMolecule molecule = app.getDocument().getMolecules().get(0);
            assertEquals(1, app.getDocument().getMolecules().size());
            // Every atom, the starting one included, must belong to the single molecule.
            for (DrawableAtom atom : app.getDocument().getAtoms())
                assertSame(molecule, atom.getFragment());
            assertEquals(atoms - 1, molecule.getBondList().size());

            // the same chain again from the same atom lands on the atoms and bonds already there
            EditorWindow.click(100, 100);
            EditorWindow.click(180, 100);
            assertEquals(atoms, app.getDocument().getAtoms().size());
            assertEquals(atoms - 1, app.getDocument().getBonds().size());
            // After two undos, one per chain, only the starting atom is left.
            EditorWindow.choose("Edit", "Undo");

            EditorWindow.choose("Edit", "Undo");
            assertEquals(1, app.getDocument().getAtoms().size());
            // The same molecule object survives the undos and shrinks back to that atom with no
            // bonds.
            assertEquals(1, molecule.getAtoms().size());
            assertTrue(molecule.getBondList().isEmpty());
        });
    }

    @Test
    void undoOfAChainFromPropanesEndAtomGivesPropaneBackWithItsHydrogensAndRedoTheChain() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            // CCC gives propane; atom 0 is taken as one of its end carbons.
            EditorWindow.pasteText("CCC");
            DrawableAtom end = app.getDocument().getAtoms().get(0);
            int x = (int) Math.round(end.getPosition3D().x * AppSettings.scale.value);
            int y = (int) Math.round(end.getPosition3D().y * AppSettings.scale.value);
            app.getToolManager().setTool(app.getToolManager().getChainTool());
            EditorWindow.click(x, y);
            // A chain 100 pixels down from the end carbon makes pentane here, C5H12.
            EditorWindow.click(x, y + 100);
            DrawableMolecule molecule = app.getDocument().getMolecules().get(0);
            assertEquals("C5H12", new FormulaCitation().buildFormula(molecule));

            EditorWindow.choose("Edit", "Undo");
            // The formula counts hydrogens, so C3H8 shows that undo also gave the end carbon its
            // hydrogens back.
            assertEquals("C3H8", new FormulaCitation().buildFormula(molecule));
            EditorWindow.choose("Edit", "Redo");
            // After redo the end carbon has two neighbours, its propane neighbour and the chain's
            // first atom, so the chain hangs on the same atom object again.
            assertEquals(2, end.getNeighbors().size());
            assertEquals("C5H12", new FormulaCitation().buildFormula(molecule));
        });
    }

    @Test
    void aFreeformChainFollowsThePointerFromClickToClickAndAlongADrag() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            app.getToolManager().setTool(app.getToolManager().getBondTool());
            EditorWindow.click(100, 100);
            // The freeform chain type is chosen by the start of its tooltip; it follows the
            // pointer's moves instead of a straight line.
            EditorWindow.button(ChainTypeButton.class, b -> b.getToolTipText().startsWith("Freeform")).performAction();
            // right, then down, between the two clicks
            EditorWindow.click(100, 100);
            // Ten 10-pixel steps right, then ten down, trace an L-shaped path of 200 pixels from
            // (100, 100) to (200, 200).
            for (int step = 1; step <= 10; step++)
                EditorWindow.move(100 + 10 * step, 100);
            for (int step = 1; step <= 10; step++)
                EditorWindow.move(200, 100 + 10 * step);
            EditorWindow.click(200, 200);
            int atoms = app.getDocument().getAtoms().size();
            // More than six atoms are expected along that 200-pixel path.
            assertTrue(atoms > 6, "a chain of " + (atoms - 1) + " atoms");
            assertEquals(atoms - 1, app.getDocument().getBonds().size());
            // The last atom in the document's list is taken as the chain's end and must lie within
            // 30 of the second click's point (200, 200, 0).
            DrawableAtom end = app.getDocument().getAtoms().get(atoms - 1);
            assertTrue(end.getPosition3D().distance(new javax.vecmath.Point3f(200, 200, 0)) < 30, end.toString());

            // pressed on the first atom and dragged up
            EditorWindow.drag(100, 100, 100, 0);
            // A 100-pixel drag up from the first atom adds at least three more atoms, and the
            // whole drawing stays one molecule with one bond fewer than atoms.
            assertTrue(app.getDocument().getAtoms().size() > atoms + 2, app.getDocument().getAtoms().toString());
            assertEquals(app.getDocument().getAtoms().size() - 1, app.getDocument().getBonds().size());
            assertEquals(1, app.getDocument().getMolecules().size());
        });
    }

    @Test
    void withoutARequiredStartingAtomAChainStartsOnEmptyCanvas() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            // The setting is a static value seen by every test in the run, so it is saved here and
            // restored in the finally block even when an assertion fails.
            boolean required = AppSettings.drawingRequireStartingAtom.value;
            AppSettings.drawingRequireStartingAtom.value = false;
            try {
                app.getToolManager().setTool(app.getToolManager().getChainTool());
                // With the requirement off, the first click lands on empty canvas and still starts
                // the chain.
                EditorWindow.click(100, 100);
                EditorWindow.click(180, 100);
                int atoms = app.getDocument().getAtoms().size();
                assertTrue(atoms > 2, "a chain of " + (atoms - 1) + " atoms");
                assertEquals(atoms - 1, app.getDocument().getBonds().size());
                assertEquals(1, app.getDocument().getMolecules().size());
                // the starting atom and the chain are one step
                EditorWindow.choose("Edit", "Undo");
                assertTrue(app.getDocument().getAtoms().isEmpty(), app.getDocument().getAtoms().toString());
            } finally {
                AppSettings.drawingRequireStartingAtom.value = required;
            }
        });
    }
}
