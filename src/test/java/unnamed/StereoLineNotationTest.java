package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.BufferedReader;
import java.io.StringReader;

import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/**
 * Stereo in the line notations: Edit, Copy As gives the configuration of wedged centres in InChI
 * and SMILES, and the stereo marks of pasted SMILES are drawn.
 */
class StereoLineNotationTest {

    /** L-alanine, (S): the methyl group on a hash away from the viewer. */
    private static final String L_ALANINE = "\n  test\n\n"
            + "  6  5  0  0  0  0  0  0  0  0999 V2000\n"
            + "    0.0000    0.0000    0.0000 C   0  0\n"
            + "   -0.8660    0.5000    0.0000 N   0  0\n"
            + "    0.8660    0.5000    0.0000 C   0  0\n"
            + "    0.0000   -1.0000    0.0000 C   0  0\n"
            + "    0.8660    1.5000    0.0000 O   0  0\n"
            + "    1.7320    0.0000    0.0000 O   0  0\n"
            + "  1  2  1  0\n"
            + "  1  3  1  0\n"
            + "  1  4  1  6\n"
            + "  3  5  2  0\n"
            + "  3  6  1  0\n"
            + "M  END\n";

    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.close();
    }

    /** Pastes L-alanine, copies it as the item of Edit, Copy As and gives the text shown. */
    private static String copyAlanineAs(String item) throws Exception {
        return copyAs(L_ALANINE, item);
    }

    /** Pastes the text, copies all as the item of Edit, Copy As and gives the text shown. */
    static String copyAs(String pasted, String item) throws Exception {
        // The window is opened before each paste, so each drawing holds only what was pasted.
        EditorWindow.open();
        EditorWindow.onEdt(() -> {
            EditorWindow.pasteText(pasted);
            EditorWindow.choose("Edit", "Select", "All");
        });
        return copiedAs(item);
    }

    /** Copies the selection as the item of Edit, Copy As and gives the text shown. */
    static String copiedAs(String item) throws Exception {
        // the text is shown in a modal dialog, so the item is chosen later on the event thread
        SwingUtilities.invokeLater(() -> EditorWindow.choose("Edit", "Copy As", item));
        // Polls for up to 100 × 50 ms = 5 s for the dialog that shows the copied text.
        for (int i = 0; i < 100; i++) {
            Thread.sleep(50);
            for (Window window : Window.getWindows())
                if (window instanceof MessageDialog && window.isShowing()) {
                    // The text is read first; then the dialog is disposed on the event thread so
                    // the blocked invokeLater call returns.
                    String text = text(window);
                    SwingUtilities.invokeAndWait(window::dispose);
                    return text;
                }
        }
        // No dialog with the text showed within 5 s.
        throw new AssertionError("no text shown for " + item);
    }

    /**
     * Searches depth first for the first text area with text, giving "" when there is none.
     */
    private static String text(Component component) {
        if (component instanceof JTextArea)
            return ((JTextArea) component).getText();
        if (component instanceof Container)
            for (Component child : ((Container) component).getComponents())
                if (!text(child).isEmpty())
                    return text(child);
        return "";
    }

    /**
     * Gives the first atom StereoChecker accepts as a stereocentre; in alanine that is only the
     * alpha carbon.
     */
    private static DrawableAtom centre(Iterable<? extends BaseAtom> atoms) {
        for (BaseAtom atom : atoms)
            if (new StereoChecker(atom).canBeStereocenter())
                return (DrawableAtom) atom;
        throw new AssertionError("no stereocentre");
    }

    @Test
    void theInchiOfWedgedAlanineHasItsConfiguration() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        String inchi = copyAlanineAs("IUPAC InChI");
        // Only the end is compared, so the stereo layers are checked whatever the earlier layers
        // hold.
        assertTrue(inchi.endsWith("/t2-/m0/s1"), inchi);
    }

    @Test
    void theSmilesOfWedgedAlanineReadsBackAsTheSameCentre() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        String smiles = copyAlanineAs("SMILES");
        // A SMILES with no @ carries no tetrahedral configuration at all.
        assertTrue(smiles.contains("@"), smiles);
        ChemDocument read = FileFormat.SMILES.createDocument();
        // Reading the SMILES back must give the same CHIRAL_CIP_SINESTRA centre as the wedged
        // drawing.
        read.read(new TokenReader(new BufferedReader(new StringReader(smiles)), "copied"), true);
        assertEquals(DoubleBondType.CHIRAL_CIP_SINESTRA, new StereoChecker(centre(read.getAtoms())).getTool(), smiles);
    }

    @Test
    void theSybylLineNotationOfTrans2ButeneMarksItsDoubleBondE() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        // C/C=C/C is trans-2-butene; trim drops any line end around the text shown.
        assertEquals("CH3CH=[S=E]CHCH3", copyAs("C/C=C/C", "Sybyl Line Notation").trim());
    }

    @Test
    void pastedSmilesStereoIsDrawnWithWedgesFromTheCentreAndTheDoubleBondsSides() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            // L-alanine with its hydrogen drawn, which takes one of the two wedges
            EditorWindow.pasteText("[H][C@](N)(C)C(=O)O");
            DrawableAtom centre = centre(app.getDocument().getAtoms());
            assertEquals(DoubleBondType.CHIRAL_CIP_SINESTRA, new StereoChecker(centre).getTool());
            int wedges = 0;
            for (Bond bond : (Iterable<Bond>) centre.getNeighbors())
                if (bond.getOrder() == BondOrder.PROTRUDING || bond.getOrder() == BondOrder.RECESSED) {
                    // A wedge must start at the centre, where its narrow end marks the stereo
                    // atom.
                    assertSame(centre, bond.getOrigin(), "a wedge is drawn from the centre");
                    wedges++;
                }
            assertEquals(2, wedges);
        });
        // Opened again so that alanine's C=O is gone before the double-bond check below.
        EditorWindow.open();
        EditorWindow.onEdt(() -> {
            // F/C=C\F puts both fluorines on the same side, so its double bond is cis.
            EditorWindow.pasteText("F/C=C\\F");
            for (DrawableBond bond : app.getDocument().getBonds())
                if (bond.getOrder() == BondOrder.DOUBLE)
                    assertEquals(DoubleBondType.DOUBLE_BOND_CIS, new DoubleBondStereoDetector(bond).getTool());
        });
    }
}
