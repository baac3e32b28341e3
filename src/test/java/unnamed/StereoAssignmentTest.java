/*
 * Pastes small molfiles into the editor window, selects everything and runs a Structure,
 * Stereochemistry menu item, then reads the CIP label stored on atoms or bonds under the property
 * key. One test checks that the wedged butan-2-ol centre is labelled R, that the oxygen gets no
 * label, and that Undo removes the label. The other checks that the zigzag butene's double bond is
 * labelled E and that its single bonds carry no label. Both run their steps on the event thread
 * and are skipped when there is no display.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/** Structure, Stereochemistry, Assign R/S (CIP) labels the selected stereocentres. */
class StereoAssignmentTest {

    /** Butan-2-ol with the hydroxy group on a wedge towards the viewer: the (R) isomer. */
    static final String R_BUTAN_2_OL = "\n  test\n\n"
            + "  5  4  0  0  0  0  0  0  0  0999 V2000\n"
            + "    0.0000    0.0000    0.0000 C   0  0\n"
            + "    0.8660    0.5000    0.0000 C   0  0\n"
            + "    0.8660    1.5000    0.0000 O   0  0\n"
            + "    1.7320    0.0000    0.0000 C   0  0\n"
            + "    2.5980    0.5000    0.0000 C   0  0\n"
            + "  1  2  1  0\n"
            + "  2  3  1  1\n"
            + "  2  4  1  0\n"
            + "  4  5  1  0\n"
            + "M  END\n";

    /** But-2-ene drawn as a zigzag, its methyl groups across the double bond: the (E) isomer. */
    private static final String E_BUT_2_ENE = "\n  test\n\n"
            + "  4  3  0  0  0  0  0  0  0  0999 V2000\n"
            + "    0.0000    0.0000    0.0000 C   0  0\n"
            + "    0.8660    0.5000    0.0000 C   0  0\n"
            + "    1.7320    0.0000    0.0000 C   0  0\n"
            + "    2.5980    0.5000    0.0000 C   0  0\n"
            + "  1  2  1  0\n"
            + "  2  3  2  0\n"
            + "  3  4  1  0\n"
            + "M  END\n";

    /**
     * Closes the editor window once, after all tests in the class have run.
     */
    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.close();
    }

    @Test
    void theWedgedCentreIsLabelledRAndUndoTakesTheLabelOff() throws Exception {
        // Menus and the pasted drawing need a real display, so on a headless machine the test is
        // skipped rather than failed.
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            EditorWindow.pasteText(R_BUTAN_2_OL);
            DrawableAtom centre = null, oxygen = null;
            // The molfile lists no hydrogens, so only the second carbon has three drawn neighbours
            // (bonds 1-2, 2-3 and 2-4); it is the stereocentre the label must land on.
            for (DrawableAtom atom : app.getDocument().getAtoms()) {
                if (atom.getNeighbors().size() == 3)
                    centre = atom;
                if (atom.getSymbol().equals("O"))
                    oxygen = atom;
            }

            // Assign R/S acts on the selected stereocentres, so everything is selected first.
            EditorWindow.choose("Edit", "Select", "All");
            EditorWindow.choose("Structure", "Stereochemistry", "Assign R/S (CIP)");
            // The label is kept on the atom as a property under this key, as an Arrow whose text
            // is the descriptor.
            Arrow label = centre.getProperty("*ICL_CIP_STEREOCHEMISTRY");
            assertNotNull(label);
            assertEquals("R", label.getText());
            assertNull(oxygen.getProperty("*ICL_CIP_STEREOCHEMISTRY"));

            // Undo right after the assign step must take the property off again, so the assignment
            // counts as one undoable edit.
            EditorWindow.choose("Edit", "Undo");
            assertNull(centre.getProperty("*ICL_CIP_STEREOCHEMISTRY"));
        });
    }

    @Test
    void theDoubleBondBetweenTransMethylsIsLabelledE() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            EditorWindow.pasteText(E_BUT_2_ENE);
            EditorWindow.choose("Edit", "Select", "All");
            EditorWindow.choose("Structure", "Stereochemistry", "Assign E/Z (CIP)");
            // The molfile's bond 2-3 has order 2, so only that bond must read E; the two single
            // bonds must carry no label at all.
            for (DrawableBond bond : app.getDocument().getBonds()) {
                Arrow label = bond.getProperty("*ICL_CIP_STEREOCHEMISTRY");
                if (bond.getOrder() == BondOrder.DOUBLE)
                    assertEquals("E", label.getText());
                else
                    assertNull(label);
            }
        });
    }
}
