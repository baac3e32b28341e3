/*
 * Tests the SMILES settings through the file-format page of Preferences and through pasting and
 * copying text in the shared window. check builds a new page and clicks a box, which toggles that
 * setting. The test then pastes and copies SMILES text and compares bond-order counts, formulas
 * and copied text. The finally block resets the four toggled settings, so other tests see their
 * defaults.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;

import javax.swing.JCheckBox;
import javax.swing.JLabel;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/**
 * The SMILES options of Preferences, switched on their page, are followed by Edit, Paste Text As
 * Chemical and Edit, Copy As, SMILES; the hydrogen of an aromatic "[nH]" is kept.
 */
class SmilesOptionsTest {

    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.close();
    }

    /** Clicks the check box of the labelled field of the file format page of Preferences. */
    private static void check(String label) throws Exception {
        // A new page is built on each call, so it shows the current setting values.
        EditorWindow.onEdt(() -> {
            AutosavePreferences page = new AutosavePreferences(AppContext.instance());
            Component[] fields = page.getComponents();
            for (int i = 0; i < fields.length; i++)
                if (fields[i] instanceof JLabel && (label + ":").equals(((JLabel) fields[i]).getText()))
                    ((JCheckBox) ((Container) fields[i + 1]).getComponent(0)).doClick();
        });
    }

    private static long count(AppContext app, BondOrder order) {
        // Counts the document's bonds of one order.
        return app.getDocument().getBonds().stream().filter(b -> b.getOrder() == order).count();
    }

    /**
     * Joins the formula of each molecule, with single spaces, in document order.
     */
    private static String formulas(AppContext app) {
        StringBuilder formulas = new StringBuilder();
        for (DrawableMolecule molecule : app.getDocument().getMolecules())
            formulas.append(new FormulaCitation().getFormula(molecule)).append(' ');
        return formulas.toString().trim();
    }

    @Test
    void theSmilesOptionsSwitchedInPreferencesAreFollowed() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        try {
            check("Kekulize Input");
            check("Output Aromaticity");
            check("Output Stereochemistry");
            check("Infer Ambiguous Double Bonds on Input");
            EditorWindow.onEdt(() -> {
                EditorWindow.pasteText("Cc1ccccc1");
                // With input kekulized, the toluene ring gets three double bonds and no resonance
                // bonds.
                assertEquals(3, count(app, BondOrder.DOUBLE));
                assertEquals(0, count(app, BondOrder.RESONANCE));
            });
            String toluene = StereoLineNotationTest.copiedAs("SMILES");
            // the ring's six atoms lowercase, with no double bond
            assertEquals("cccccc", toluene.replaceAll("[^c=]", ""), toluene);
            EditorWindow.open();
            EditorWindow.onEdt(() -> {
                EditorWindow.pasteText(toluene);
                // Pasting the aromatic output back gives toluene's formula, so nothing was lost on
                // the way.
                assertEquals("C7H8", formulas(app));
            });
            String unmarked = StereoLineNotationTest.copyAs("C[C@H](O)CC.C/C=C/C", "SMILES");
            // The chiral and double-bond marks are gone from the copy, so stereochemistry output
            // follows the toggled option.
            assertEquals("CC(O)CC.CC=CC", unmarked.trim());
            EditorWindow.open();
            EditorWindow.onEdt(() -> {
                // Three molecules: one internal double bond without marks, one with marks, and one
                // terminal double bond.
                EditorWindow.pasteText("CC=CC.C/C=C/C.C=CC");
                assertEquals(1, count(app, BondOrder.AMBIGUOUS_DOUBLE));
                // Only the unmarked internal bond is read as ambiguous; the other two stay
                // ordinary double bonds.
                assertEquals(2, count(app, BondOrder.DOUBLE));
            });
        } finally {
            // Resetting the settings here, rather than clicking the boxes again, restores the
            // defaults even when an assertion above has failed.
            AppSettings.filesSmilesKekulizeInput.reset();
            AppSettings.filesSmilesUseAromaticOutput.reset();
            AppSettings.fileSmilesIncludeStereochemistry.reset();
            AppSettings.fileSmilesReadAmbiguousDoubleBonds.reset();
        }
    }

    @Test
    void theHydrogenOfAnAromaticNitrogenIsKeptAndCopiedBack() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            EditorWindow.pasteText("c1cc[nH]c1.c1ccc2[nH]ccc2c1.c1c[nH]cn1.c1ccncc1");
            // Each "[nH]" keeps its hydrogen in the formula; the last ring, which has no "[nH]",
            // shows how a bare aromatic n counts.
            assertEquals("C4H5N C8H7N C3H4N2 C5H5N", formulas(app));
        });
        String copied = StereoLineNotationTest.copiedAs("SMILES");
        EditorWindow.open();
        EditorWindow.onEdt(() -> {
            EditorWindow.pasteText(copied);
            // The same formulas after copying and pasting back show the hydrogen survives the
            // round trip. The copied text is the failure message.
            assertEquals("C4H5N C8H7N C3H4N2 C5H5N", formulas(app), copied);
        });
    }
}
