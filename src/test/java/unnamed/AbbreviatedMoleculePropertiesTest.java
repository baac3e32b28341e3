/*
 * Drives the editor window on the event thread to check that atom labels standing for groups feed
 * the Properties widget, updating labels and stereo assignment. It uses menus, the label tool and
 * dialogs to do this. Each test opens the shared editor and is skipped when headless. The dialog
 * and frame are hidden and the editor closed once, after all tests.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTextPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/**
 * The Properties widget and the updating labels work on a molecule whose atom carries an
 * abbreviation as on the structure it stands for, as the Elemental Analysis widget does.
 */
class AbbreviatedMoleculePropertiesTest {

    @AfterAll
    static void closeWindow() throws Exception {
        // Both the widget dialog and the main frame are hidden on the event thread before the
        // editor closes, since the first test makes the frame visible.
        EditorWindow.onEdt(() -> {
            AppContext.instance().getWidgetManager().getDialogPanel().hideDialog();
            AppContext.instance().getMainWindow().getMainFrame().setVisible(false);
        });
        EditorWindow.close();
    }

    /**
     * Relabels an atom as a user would: it picks the label tool, clicks at the atom's position,
     * types into the inline editor, commits with Enter and then repaints the drawing synchronously
     * before returning.
     */
    private static void label(AppContext app, DrawableAtom atom, String text) {
        app.getToolManager().setTool(app.getToolManager().getLabelTool());
        // Document coordinates are multiplied by the scale setting and rounded; for example an
        // atom at (2.5, 1.0) with scale 30 is clicked at pixel (75, 30).
        EditorWindow.click((int) Math.round(atom.getPosition3D().x * AppSettings.scale.value),
                (int) Math.round(atom.getPosition3D().y * AppSettings.scale.value));
        JTextPane field = app.getEditController().getInlineEditor().getTextField();
        field.setText(text);
        // The action bound to a plain Enter key is looked up and run directly, which commits the
        // text without a real key event.
        field.getActionMap().get(field.getInputMap().get(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0))).actionPerformed(null);
        JComponent drawing = app.getMainWindow().getDrawingPanel();
        drawing.paintImmediately(drawing.getVisibleRect());
    }

    /**
     * Joins the text of each shape with a trailing ';', so an empty document gives an empty
     * string; every shape is cast to LabelShape.
     */
    private static String labels(AppContext app) {
        StringBuilder text = new StringBuilder();
        for (Object shape : app.getDocument().getShapes())
            text.append(((LabelShape) shape).getText()).append(';');
        return text.toString();
    }

    @Test
    void anisoleDrawnAsTolueneWithAnOMeLabelHasItsFormulaAndMasses() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            app.getMainWindow().getMainFrame().pack();
            app.getMainWindow().getMainFrame().setVisible(true);
            EditorWindow.choose("Window", "Widgets", "Properties");
            EditorWindow.pasteText("Cc1ccccc1");
            label(app, app.getDocument().getAtoms().get(0), "OMe");
            EditorWindow.choose("Edit", "Select", "All");
            // Tags and whitespace are stripped so the checks can match run-together text such as
            // FormulaC7H8O.
            String shown = app.getWidgetManager().getDialogPanel().infoPane.getText().replaceAll("<[^>]*>|\\s", "");
            assertTrue(shown.contains("FormulaC7H8O") && shown.contains("MolecularMass108.1374u"), shown);
        });
        // One updating label is attached per kind; the menu choice is queued because its dialog
        // blocks, and the test thread waits for the dialog by its title.
        for (String kind : new String[] {"Molecular Formula", "Molecular Mass", "Exact Mass"}) {
            SwingUtilities.invokeLater(() -> EditorWindow.choose("Structure", "Attach Updating Label..."));
            Dialog shown = EditorWindow.awaitDialog("Attach Updating Label");
            EditorWindow.onEdt(() -> {
                EditorWindow.button(JComboBox.class, c -> SwingUtilities.isDescendingFrom(c, shown)).setSelectedItem(kind);
                EditorWindow.button(JButton.class, b -> "Attach".equals(b.getText()) && SwingUtilities.isDescendingFrom(b, shown)).doClick();
            });
        }
        EditorWindow.onEdt(() -> {
            // The labels appear in the order they were attached, and relabelling the same atom Ph
            // must update all three, from C7H8O to C12H10.
            assertEquals("C7H8O;108.1374 u;108.0575 u;", labels(app));
            label(app, app.getDocument().getAtoms().get(0), "Ph");
            assertEquals("C12H10;154.2070 u;154.0783 u;", labels(app));
        });
    }

    @Test
    void aStereocentresLabelFollowsAPhenylLabelOnItsMethyl() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            EditorWindow.pasteText(StereoAssignmentTest.R_BUTAN_2_OL);
            EditorWindow.choose("Edit", "Select", "All");
            EditorWindow.choose("Structure", "Stereochemistry", "Assign R/S (CIP)");
            DrawableAtom centre = app.getDocument().getAtoms().get(1);
            // The CIP property of the atom at index 1 is read as the stereocentre's descriptor.
            assertEquals("R", centre.getProperty("*ICL_CIP_STEREOCHEMISTRY").getText());
            // 1-phenylethanol: the phenyl outranks the ethyl that outranked the methyl
            label(app, app.getDocument().getAtoms().get(0), "Ph");
            // The label changes only the substituent and moves no atom, so the switch from R to S
            // shows that the descriptor follows the new priorities.
            assertEquals("S", centre.getProperty("*ICL_CIP_STEREOCHEMISTRY").getText());
        });
    }
}
