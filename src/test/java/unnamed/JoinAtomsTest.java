/*
 * Draws two separate one-bond molecules with the bond tool and marquee-selects the inner atom of
 * each. It then chooses Object, Join on the event thread. The result must be one molecule of three
 * atoms and two bonds, at x 180, 200 and 220, with every atom owned by that molecule.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/** Object, Join fuses two selected atoms, moving the first one's molecule onto the second. */
class JoinAtomsTest {

    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.close();
    }

    @Test
    void joiningAtomsOfTwoMoleculesMakesOneMoleculeWithTheSecondAtomInPlace() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            app.getToolManager().setTool(app.getToolManager().getBondTool());
            EditorWindow.click(100, 100);
            EditorWindow.drag(100, 100, 140, 100);
            EditorWindow.click(200, 100);
            EditorWindow.drag(200, 100, 240, 100);
            // the atoms at (120, 100) and (200, 100)
            EditorWindow.marquee(105, 80, 210, 120);
            assertEquals(2, app.getSelection().getAtoms().size());

            EditorWindow.choose("Object", "Join");
            assertEquals(3, app.getDocument().getAtoms().size());
            assertEquals(2, app.getDocument().getBonds().size());
            assertEquals(1, app.getDocument().getMolecules().size());
            DrawableMolecule molecule = app.getDocument().getMolecules().get(0);
            // The first molecule shifts 80 to the right, so its selected atom at 120 lands on 200:
            // its other atom moves from 100 to 180, and 200 and 220 are the second molecule's
            // atoms.
            float[] xs = { 180f, 200f, 220f };
            for (int i = 0; i < 3; i++) {
                DrawableAtom atom = app.getDocument().getAtoms().get(i);
                // Atoms are matched by list index, so the check also depends on the document's
                // atom order after the join.
                assertEquals(xs[i], atom.getPosition2D().x, 0.01);
                assertSame(molecule, atom.getFragment());
            }
        });
    }
}
