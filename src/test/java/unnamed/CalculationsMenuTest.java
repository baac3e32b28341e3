/*
 * Runs Molecular Formula from Structure, Calculations on a selected molecule in the shared window
 * and reads the text of the result dialog. It then checks that the menu lists that calculation
 * first, followed by a separator. The recent list is cleared beforehand. The result dialog is
 * modal and holds the event thread, so the test thread finds it by polling the open windows.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;

import javax.swing.JEditorPane;
import javax.swing.JMenu;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/** A calculation chosen from Structure, Calculations shows its value and is listed first after. */
class CalculationsMenuTest {

    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.close();
    }

    /**
     * Gathers the text of every editor pane under the component, depth first, with tags and all
     * whitespace removed, so an HTML row showing Molecular Formula = C3H8O becomes
     * MolecularFormula=C3H8O.
     */
    private static String text(Component component) {
        StringBuilder text = new StringBuilder();
        if (component instanceof JEditorPane)
            text.append(((JEditorPane) component).getText().replaceAll("<[^>]*>|\\s", ""));
        if (component instanceof Container)
            for (Component child : ((Container) component).getComponents())
                text.append(text(child));
        return text.toString();
    }

    @Test
    void theMolecularFormulaOfTheSelectionIsShownAndBecomesTheRecentCalculation() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            // the window is shared by the tests: calculations run by others are forgotten first
            app.getMenu().getStructureMenu().getCalculationsMenu().getRecentItems().clear();
            EditorWindow.pasteText("CC(O)C");
            EditorWindow.choose("Edit", "Select", "All");
            // Updates the menus after the selection changes, before any item is chosen.
            app.getMenu().update();
        });
        // the result dialog is modal, so the item is chosen later on the event thread
        SwingUtilities.invokeLater(() -> EditorWindow.choose("Structure", "Calculations", "Formula and Mass", "Molecular Formula"));
        MessageDialog dialog = null;
        // Polls up to 100 times, 50 ms apart, for a showing MessageDialog, which gives about five
        // seconds in all.
        for (int i = 0; i < 100 && dialog == null; i++) {
            Thread.sleep(50);
            for (Window window : Window.getWindows())
                if (window instanceof MessageDialog && window.isShowing())
                    dialog = (MessageDialog) window;
        }
        assertNotNull(dialog, "the result opens");
        assertTrue(text(dialog).contains("MolecularFormula=C3H8O"), text(dialog));
        MessageDialog open = dialog;
        // Disposing on the event thread closes the modal dialog and lets the menu choice finish.
        SwingUtilities.invokeAndWait(open::dispose);

        EditorWindow.onEdt(() -> {
            CalculationsMenu calculations = app.getMenu().getStructureMenu().getCalculationsMenu();
            assertEquals("Molecular Formula", ((MenuAction) calculations.getRecentItems().get(0)).getLabel());
            JMenu menu = (JMenu) EditorWindow.menu("Structure", "Calculations");
            // Selected only while its items are read, then unselected again.
            menu.setSelected(true);
            assertEquals("Molecular Formula", menu.getItem(0).getText());
            // A JMenu returns null at a separator's index.
            assertEquals(null, menu.getItem(1), "a separator follows the recent calculations");
            menu.setSelected(false);
        });
    }
}
