/*
 * Drives the bond tool with a simulated click and drag in the editor window, then reads the
 * document's atoms, bonds and molecules to check what the gestures built. The window comes from
 * EditorWindow.open inside the test and is closed once after the class; the test skips itself
 * where no display exists.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/** Drawing with the atom tool, which an empty drawing and the elements palette choose. */
class DrawAtomsAndBondsTest {

    /**
     * Runs once after the class's tests, so EditorWindow.close is reached even when an assertion
     * inside the test failed.
     */
    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.close();
    }

    @Test
    void aClickPlacesAnAtomAndADragFromItDrawsABondToANewAtomOfTheSameMolecule() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            // The bond tool is set straight on the tool manager, not through a palette button; a
            // click on empty canvas then adds one atom.
            app.getToolManager().setTool(app.getToolManager().getBondTool());
            EditorWindow.click(100, 100);
            assertEquals(1, app.getDocument().getAtoms().size());
            // the pointer over the atom picks it, so the drag draws out from it
            EditorWindow.drag(100, 100, 140, 100);
            assertEquals(2, app.getDocument().getAtoms().size());
            assertEquals(1, app.getDocument().getBonds().size());
            DrawableBond bond = app.getDocument().getBonds().get(0);
            // The new bond takes the configured bond length, within 0.01, and the atom the drag
            // adds is a carbon.
            assertEquals(AppSettings.bondsLength.value, bond.getLength(), 0.01);
            assertEquals("C", ((DrawableAtom) bond.getSecondAtom()).getSymbol());
            assertEquals(1, app.getDocument().getMolecules().size());
            DrawableMolecule molecule = app.getDocument().getMolecules().get(0);
            // Both ends share one molecule object, so the drag grew the first atom's molecule
            // rather than starting a second one.
            assertSame(molecule, ((DrawableAtom) bond.getFirstAtom()).getFragment());
            assertSame(molecule, ((DrawableAtom) bond.getSecondAtom()).getFragment());
            assertEquals(1, molecule.getBondList().size());
        });
    }
}
