/*
 * Drives the editor window through the Object, Scale dialog with the bond length option and then
 * checks the drawing on the event thread. The first bond must measure 40, the pasted text must
 * stay two molecules, and every atom must still belong to one of them. Select All followed by
 * Clear must then empty both the atom list and the molecule list. All Swing calls go through
 * EditorWindow.onEdt except the menu choice that opens the dialog.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Dialog;
import java.awt.GraphicsEnvironment;

import javax.swing.JButton;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/**
 * Object, Scale... by bond length scales the selected atoms and leaves them in their molecules, so
 * Clear takes the whole drawing away.
 */
class ScaleByBondLengthTest {

    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.close();
    }

    @Test
    void theScaledDrawingStaysWholeAndClearLeavesNothing() throws Exception {
        // The test is skipped rather than failed where no display exists, since it needs real
        // windows.
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            EditorWindow.pasteText("CCO\nc1ccccc1");
            EditorWindow.choose("Edit", "Select", "All");
        });
        // the dialog is modal
        SwingUtilities.invokeLater(() -> EditorWindow.choose("Object", "Scale..."));
        // awaitDialog waits on the test thread for the dialog titled Scale, which the queued menu
        // choice opens without holding this thread.
        Dialog shown = EditorWindow.awaitDialog("Scale");
        EditorWindow.onEdt(() -> {
            // Each lookup is limited to components inside the shown dialog, so like-named controls
            // elsewhere in the window are not picked. The text field is found by being enabled
            // after Bond Length has been clicked.
            EditorWindow.button(JRadioButton.class, b -> "Bond Length".equals(b.getText()) && SwingUtilities.isDescendingFrom(b, shown)).doClick();
            EditorWindow.button(DecimalTextField.class, f -> f.isEnabled() && SwingUtilities.isDescendingFrom(f, shown)).setText("40");
            EditorWindow.button(JButton.class, b -> "Scale".equals(b.getText()) && SwingUtilities.isDescendingFrom(b, shown)).doClick();
        });
        EditorWindow.onEdt(() -> {
            // A tolerance of 0.01 allows for float rounding in the scaled length.
            assertEquals(40, app.getDocument().getBonds().get(0).getLength(), 0.01);
            assertEquals(2, app.getDocument().getMolecules().size());
            for (DrawableAtom atom : app.getDocument().getAtoms())
                assertTrue(app.getDocument().getMolecules().contains(atom.getFragment()), atom.toString());
            EditorWindow.choose("Edit", "Select", "All");
            EditorWindow.choose("Edit", "Clear");
            assertTrue(app.getDocument().getAtoms().isEmpty());
            assertTrue(app.getDocument().getMolecules().isEmpty());
        });
    }
}
