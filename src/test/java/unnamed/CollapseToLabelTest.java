/*
 * Drives Structure, Collapse to Label in the editor window. collapseTo starts the menu item later
 * on the event thread, waits from the test thread for the modal Collapsed Label dialog, and then
 * types the label and clicks Accept inside that dialog. Each test builds or pastes a chain,
 * selects part of it and collapses that part. The tests check that the label atom stays bonded to
 * both sides, and that copying the whole drawing as SMILES gives back the full uncollapsed chain.
 * The tests need a display and share one window, which is closed after all of them.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

class CollapseToLabelTest {

    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.close();
    }

    /** Structure > Collapse to Label on the selection, the label typed into its modal dialog. */
    private static void collapseTo(String label) throws Exception {
        // A modal dialog blocks the call that shows it until the dialog closes, so the menu item
        // is queued with invokeLater and the test thread waits for the dialog instead.
        SwingUtilities.invokeLater(() -> EditorWindow.choose("Structure", "Collapse to Label"));
        Dialog shown = EditorWindow.awaitDialog("Collapsed Label");
        EditorWindow.onEdt(() -> {
            // The field and the button are looked up only inside the shown dialog, so no other
            // text field or Accept button in the window is picked.
            EditorWindow.button(JTextField.class, f -> SwingUtilities.isDescendingFrom(f, shown)).setText(label);
            EditorWindow.button(JButton.class, b -> "Accept".equals(b.getText()) && SwingUtilities.isDescendingFrom(b, shown)).doClick();
        });
    }

    @Test
    void theMiddleOfAChainCollapsesToALabelBondedToBothEnds() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            // A click and three drags with the bond tool draw the chain, and the marquee box must
            // then hold exactly two of its atoms.
            app.getToolManager().setTool(app.getToolManager().getBondTool());
            EditorWindow.click(200, 200);
            EditorWindow.drag(200, 200, 240, 200);
            EditorWindow.drag(220, 200, 240, 230);
            EditorWindow.drag(200, 200, 180, 230);
            EditorWindow.marquee(190, 190, 228, 210);
            assertEquals(2, app.getSelection().getAtoms().size());
        });
        collapseTo("R");
        EditorWindow.onEdt(() -> {
            // After the collapse the drawing has three atoms and two bonds, and the R label is
            // bonded to two neighbors.
            assertEquals(3, app.getDocument().getAtoms().size());
            assertEquals(2, app.getDocument().getBonds().size());
            DrawableAtom label = null;
            for (DrawableAtom atom : app.getDocument().getAtoms())
                if (atom.getSymbol().equals("R"))
                    label = atom;
            assertNotNull(label);
            assertEquals(2, label.getNeighbors().size());
        });
    }

    @Test
    void aCollapsedEndCopiesAsTheSmilesOfTheWholeStructure() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            EditorWindow.pasteText("CCCO");
            // the CH2OH end of propanol
            app.getSelection().select(new ArrayList(Arrays.asList(app.getDocument().getAtoms().get(2), app.getDocument().getAtoms().get(3))), new ArrayList());
        });
        collapseTo("CH2OH");
        EditorWindow.onEdt(() -> {
            // Four atoms, less the two collapsed, plus the label, gives three.
            assertEquals(3, app.getDocument().getAtoms().size());
            EditorWindow.choose("Edit", "Select", "All");
        });
        // The copied text must be the full chain CCCO, with no trace of the label.
        assertEquals("CCCO", StereoLineNotationTest.copiedAs("SMILES").trim());
    }

    @Test
    void theMiddleOfAChainKeepsEveryAtomOfALongerEnd() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            EditorWindow.pasteText("CCCCO");
            app.getSelection().select(new ArrayList(Arrays.asList(app.getDocument().getAtoms().get(1), app.getDocument().getAtoms().get(2))), new ArrayList());
        });
        collapseTo("R");
        EditorWindow.onEdt(() -> {
            // Five atoms with two collapsed into one label gives 5 - 2 + 1 = 4, so both ends of
            // the chain stay.
            assertEquals(4, app.getDocument().getAtoms().size());
            EditorWindow.choose("Edit", "Select", "All");
        });
        assertEquals("CCCCO", StereoLineNotationTest.copiedAs("SMILES").trim());
    }
}
