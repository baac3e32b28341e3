/*
 * Types a group label with the label tool's inline editor, expands it with Structure, Expand
 * Labels and checks the atoms, bonds or formula that result. The text is committed by running the
 * action bound to Enter in the editor's field, and everything is selected before expanding.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.awt.event.KeyEvent;

import javax.swing.JTextPane;
import javax.swing.KeyStroke;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/** Structure, Expand Labels: a label that abbreviates a group is replaced by the group's structure. */
class ExpandLabelsTest {

    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.close();
    }

    @Test
    void aTypedCarboxylicAcidLabelExpandsToTheAcid() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            app.getToolManager().setTool(app.getToolManager().getBondTool());
            EditorWindow.drag(100, 100, 140, 100);
            app.getToolManager().setTool(app.getToolManager().getLabelTool());
            EditorWindow.click(100, 100);
            // The field is read after the click, from the edit controller's inline editor.
            JTextPane field = app.getEditController().getInlineEditor().getTextField();
            field.setText("CO2H");
            // Looks up the action that the field's input map binds to Enter and runs it with a
            // null event, committing the text as a key press would.
            field.getActionMap().get(field.getInputMap().get(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0))).actionPerformed(null);
            EditorWindow.choose("Edit", "Select", "All");
            EditorWindow.choose("Structure", "Expand Labels");
            // acetic acid: the methyl, the carboxyl carbon and its two oxygens, one of them doubly bonded
            assertEquals(4, app.getDocument().getAtoms().size());
            assertEquals(3, app.getDocument().getBonds().size());
            // Bond ends are joined as symbol pairs, and both CO and OC count because either atom
            // may come first. An OO bond would mean the oxygens were joined to each other instead
            // of each to the carbon.
            int carbonyls = 0, peroxides = 0;
            for (DrawableBond bond : app.getDocument().getBonds()) {
                String ends = bond.getFirstAtom().getSymbol() + bond.getSecondAtom().getSymbol();
                if (ends.equals("OO"))
                    peroxides++;
                if (bond.getOrder() == BondOrder.DOUBLE && (ends.equals("CO") || ends.equals("OC")))
                    carbonyls++;
            }
            assertEquals(1, carbonyls);
            assertEquals(0, peroxides);
        });
    }

    @Test
    void aminoNitroAndSilylLabelsTypedOnToluenesMethylExpandToTheirGroups() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            // aniline: the nitrogen keeps only its bond to the ring
            assertEquals("C6H7N", expandedOnToluenesMethyl(app, "NH2"));
            // nitrobenzene and phenyltrimethylsilane, with no unpaired electron on the N or the Si
            assertEquals("C6H5NO2", expandedOnToluenesMethyl(app, "NO2"));
            assertEquals("C9H14Si", expandedOnToluenesMethyl(app, "TMS"));
        });
    }

    /** Types the label on toluene's methyl, expands it and gives the formula. */
    private static String expandedOnToluenesMethyl(AppContext app, String label) {
        // Select All then Clear empties the page, so each call works on toluene alone and molecule
        // 0 is the expanded one; this lets the helper run several times in one window.
        EditorWindow.choose("Edit", "Select", "All");
        EditorWindow.choose("Edit", "Clear");
        EditorWindow.pasteText("Cc1ccccc1");
        // Taken as the methyl because it is the first atom in the SMILES string.
        DrawableAtom methyl = app.getDocument().getAtoms().get(0);
        app.getToolManager().setTool(app.getToolManager().getLabelTool());
        // Model coordinates times AppSettings.scale.value, rounded, give the pixel where the click
        // lands on the atom.
        EditorWindow.click((int) Math.round(methyl.getPosition3D().x * AppSettings.scale.value),
                (int) Math.round(methyl.getPosition3D().y * AppSettings.scale.value));
        JTextPane field = app.getEditController().getInlineEditor().getTextField();
        field.setText(label);
        field.getActionMap().get(field.getInputMap().get(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0))).actionPerformed(null);
        EditorWindow.choose("Edit", "Select", "All");
        EditorWindow.choose("Structure", "Expand Labels");
        // The formula is built from the single molecule left after expansion.
        return new FormulaCitation().buildFormula(app.getDocument().getMolecules().get(0));
    }
}
