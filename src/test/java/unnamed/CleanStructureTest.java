/*
 * Pastes a three-carbon molfile whose second bond is about twice as long as the first, selects
 * everything and runs Clean 2D. It then checks that every bond has the set bond length and that
 * Undo gives the long bond its first length back. The same bond object is held across the clean
 * and the undo, so undo is expected to restore that object's atoms and not replace them.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/** Structure, Clean, Clean 2D lays the selected molecules out again at the set bond length. */
class CleanStructureTest {

    /** Propane with one bond drawn twice as long as the other. */
    private static final String UNEVEN_PROPANE = "\n  test\n\n"
            + "  3  2  0  0  0  0  0  0  0  0999 V2000\n"
            + "    0.0000    0.0000    0.0000 C   0  0\n"
            + "    1.0000    0.0000    0.0000 C   0  0\n"
            + "    3.0000    0.5000    0.0000 C   0  0\n"
            + "  1  2  1  0\n"
            + "  2  3  1  0\n"
            + "M  END\n";

    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.close();
    }

    @Test
    void cleaningGivesEveryBondTheSetLengthAndUndoRestoresTheDrawing() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            EditorWindow.pasteText(UNEVEN_PROPANE);
            // Index 1 is the bond between atoms 2 and 3, the long one: from (1, 0) to (3, 0.5) it
            // measures about 2.06 molfile units, against 1 for the first bond.
            DrawableBond longBond = app.getDocument().getBonds().get(1);
            float uneven = longBond.getLength();
            // Only the ratio of the two lengths is checked, within 2 drawing units.
            assertEquals(2 * app.getDocument().getBonds().get(0).getLength(), uneven, 2f);

            EditorWindow.choose("Edit", "Select", "All");
            EditorWindow.choose("Structure", "Clean", "Clean 2D");
            for (DrawableBond bond : app.getDocument().getBonds())
                assertEquals(AppSettings.bondsLength.value, bond.getLength(), 0.01);

            // Undo must give the uneven length back to the same bond object that was read before
            // the clean.
            EditorWindow.choose("Edit", "Undo");
            assertEquals(uneven, longBond.getLength(), 0.01);
        });
    }
}
