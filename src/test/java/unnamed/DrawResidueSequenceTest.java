/*
 * Drives the residue sequence tool with typed one-letter codes and checks the labels along the
 * chain, the absence of valence warnings and the formula of the expanded peptide. The labels
 * helper walks the chain from the atom that carries the sequence-cap attribute; the formula helper
 * expands the abbreviations of the first molecule before counting. Undo is checked to take back
 * one residue at a time.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.awt.event.KeyEvent;

import javax.swing.DefaultButtonModel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/** The residue sequence tool, chosen on the left tool bar, writes amino acid residues between H and OH. */
class DrawResidueSequenceTest {

    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.close();
    }

    /** The labels along the chain from its hydrogen cap. */
    private static String labels(AppContext app) {
        // If several atoms carry the cap attribute the last in the document's order is used; the
        // walk relies on at least one being present.
        BaseAtom atom = null, previous = null;
        for (DrawableAtom cap : app.getDocument().getAtoms())
            if (cap.getAttributes().containsKey("_*_sequenceCap"))
                atom = cap;
        StringBuilder text = new StringBuilder(atom.getSymbol());
        // The walk goes on while the atom has one neighbour at the start or two inside the chain;
        // for H-Gly-Ala-OH, H has one, Gly and Ala two each, and OH one, so the walk ends after OH
        // is appended.
        while (atom.getNeighbors().size() == (previous == null ? 1 : 2)) {
            // Of the current atom's bonds, the first one not leading back to the previous atom is
            // followed.
            for (Object bond : atom.getNeighbors())
                if (((Bond) bond).getOtherAtom(atom) != previous) {
                    previous = atom;
                    atom = ((Bond) bond).getOtherAtom(atom);
                    break;
                }
            text.append('-').append(atom.getSymbol());
        }
        return text.toString();
    }

    private static String formula(AppContext app) {
        return new FormulaCitation().buildFormula(new MoleculeExpander().expandAbbreviations(app.getDocument().getMolecules().get(0), false));
    }

    @Test
    void typedResiduesAreKnownAndExpandToThePeptide() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            SequenceToolIcon button = EditorWindow.button(SequenceToolIcon.class,
                    b -> SwingUtilities.isDescendingFrom(b, app.getToolPanelManager().getLeftToolbar()));
            // The left tool bar's button is in the tool panel's button group, the group the other
            // tool buttons are expected to share.
            assertSame(app.getToolPanelManager().getButtonGroup(), ((DefaultButtonModel) button.getModel()).getGroup());
            button.doClick();
            assertSame(app.getToolManager().getSequenceTool(), app.getToolManager().getCurrentTool());
            EditorWindow.click(100, 100);
            for (char code : "GA".toCharArray())
                app.getToolManager().keyPressed(new KeyEvent(app.getMainWindow().getDrawingPanel(), KeyEvent.KEY_PRESSED, 0, 0, code, code));
            assertEquals("H-Gly-Ala-OH", labels(app));
            // ChartBuilder over all atoms reports no valence warnings for the capped dipeptide.
            assertFalse(new ChartBuilder(app.getDocument().getAtoms(), null).getUpdateHelper().hasValenceWarnings());
            // glycylalanine
            assertEquals("C5H10N2O3", formula(app));

            EditorWindow.choose("Edit", "Undo");
            // One undo takes back only the last residue, Ala.
            assertEquals("H-Gly-OH", labels(app));

            // the other nineteen: the twenty amino acids less nineteen waters
            for (char code : "ASCVTLIMPFYWDENQKRH".toCharArray())
                app.getToolManager().keyPressed(new KeyEvent(app.getMainWindow().getDrawingPanel(), KeyEvent.KEY_PRESSED, 0, 0, code, code));
            // Glycine and nineteen more codes make twenty residues; with the H and OH caps that is
            // 22 atoms.
            assertEquals(22, app.getDocument().getAtoms().size());
            assertFalse(new ChartBuilder(app.getDocument().getAtoms(), null).getUpdateHelper().hasValenceWarnings());
            assertEquals("C107H159N29O30S2", formula(app));

            EditorWindow.choose("Edit", "Select", "All");
            // Expanding the labels of everything selected must keep the formula, now counted on
            // the molecule itself without the expander.
            EditorWindow.choose("Structure", "Expand Labels");
            assertEquals("C107H159N29O30S2", new FormulaCitation().buildFormula(app.getDocument().getMolecules().get(0)));
            // the cap's hydrogen stands on glycine's amine nitrogen
            BaseAtom cap = app.getDocument().getAtoms().get(0);
            // Atom 0 is taken as the cap, and its one bond must lead to an N.
            assertEquals("N", ((Bond) cap.getNeighbors().iterator().next()).getOtherAtom(cap).getSymbol());
        });
    }
}
