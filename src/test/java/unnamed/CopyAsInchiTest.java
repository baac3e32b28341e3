/*
 * Pastes toluene as aromatic SMILES, selects everything and runs Edit, Copy As, IUPAC InChI. The
 * test then presses Copy to Clipboard in the dialog and closes it. It checks that the clipboard
 * holds toluene's InChI and that the drawing still has its six resonance bonds.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/** Edit, Copy As, IUPAC InChI of aromatic rings drawn with resonance bonds. */
class CopyAsInchiTest {

    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.close();
    }

    @Test
    void tolueneWithResonanceBondsIsCopiedAsItsInchiAndKeepsItsRing() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            EditorWindow.pasteText("Cc1ccccc1");
            EditorWindow.choose("Edit", "Select", "All");
        });
        // the text is shown in a modal dialog, so the item is chosen later on the event thread
        SwingUtilities.invokeLater(() -> EditorWindow.choose("Edit", "Copy As", "IUPAC InChI"));
        // Waits for the modal InChI dialog to appear before its button is looked up.
        EditorWindow.awaitDialog("Generated IUPAC InChI String");
        EditorWindow.onEdt(() -> {
            JButton copy = EditorWindow.button(JButton.class, b -> b.isShowing() && "Copy to Clipboard".equals(b.getText()));
            copy.doClick();
            SwingUtilities.getWindowAncestor(copy).dispose();
            // C7H8 is toluene's formula; the clipboard must hold this exact string.
            assertEquals("InChI=1S/C7H8/c1-7-5-3-2-4-6-7/h2-6H,1H3", Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));
            int resonance = 0;
            for (DrawableBond bond : app.getDocument().getBonds())
                resonance += bond.getOrder() == BondOrder.RESONANCE ? 1 : 0;
            assertEquals(6, resonance, "the drawing keeps its ring");
        });
    }
}
