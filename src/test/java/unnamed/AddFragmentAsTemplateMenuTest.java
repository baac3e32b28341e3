/*
 * Checks the Structure menu's Add Fragment As Template entry in the running editor: that it stands
 * just before Manage My Templates, and that its modal dialog offers every template group. It also
 * checks that the Templates widget falls back to the first group once the shown group is emptied.
 * Both tests are skipped when headless and share one editor, which is closed after all tests.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.BufferedWriter;
import java.io.StringWriter;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/** The Structure menu offers to add the drawn fragment as a user template, beside managing them. */
class AddFragmentAsTemplateMenuTest {

    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.close();
    }

    @Test
    void addFragmentAsTemplateStandsBeforeManageMyTemplatesAndAsksForNameAndGroup() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            EditorWindow.pasteText("CCO");
            JMenu structure = (JMenu) EditorWindow.menu("Structure");
            int manage = structure.getPopupMenu().getComponentIndex(EditorWindow.menu("Structure", "Manage My Templates..."));
            // The add entry must sit exactly one slot above the manage entry in the popup menu.
            assertEquals(manage - 1, structure.getPopupMenu().getComponentIndex(EditorWindow.menu("Structure", "Add Fragment As Template...")));
        });
        // the dialog is modal: it is chosen from a later event, and the test goes on once it shows
        SwingUtilities.invokeLater(() -> EditorWindow.choose("Structure", "Add Fragment As Template..."));
        JDialog dialog = null;
        // Polls up to 100 times at 50 ms, about five seconds, for a showing JDialog titled Add
        // Template; if none appears, dialog stays null and the next assertion fails.
        for (int i = 0; i < 100 && dialog == null; i++) {
            Thread.sleep(50);
            for (Window window : Window.getWindows())
                if (window.isShowing() && window instanceof JDialog && "Add Template".equals(((Dialog) window).getTitle()))
                    dialog = (JDialog) window;
        }
        assertNotNull(dialog);
        // A final copy, so the lambda can use it.
        JDialog shown = dialog;
        EditorWindow.onEdt(() -> {
            JComboBox<?> groups = EditorWindow.button(JComboBox.class, box -> SwingUtilities.isDescendingFrom(box, shown));
            // The combo must list exactly one entry per template group.
            assertEquals(app.getTemplates().getGroups().getGroups().size(), groups.getItemCount());
            // Disposing the dialog ends its modal loop, so later work on the event thread is not
            // held up.
            shown.dispose();
        });
    }

    @Test
    void removingEveryTemplateOfTheShownGroupShowsTheFirstGroupAgain() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            EditorWindow.pasteText("CCO");
            TemplatesPanel templates = app.getTemplates().getGroups();
            // Add Fragment As Template into a new group, then that group shown in the Templates widget
            StringWriter cdt = new StringWriter();
            // Writes the pasted atoms, bonds and shapes into a string under the name ethanol,
            // which then becomes the new group's one template.
            new DocumentReader().writeWithCopies(new BufferedWriter(cdt), "ethanol", app.getDocument().getAtoms(), app.getDocument().getBonds(), app.getDocument().getShapes(), new ExportOptions());
            MaterialTemplate group = templates.addGroup("Emptied Group");
            templates.updateTemplate(group, "ethanol", cdt.toString());
            // Each change is saved and then reloaded, so the widget shows the stored groups and
            // not only the ones held in memory.
            templates.save();
            templates.reload();
            templates.categoryBox.setSelectedItem(group);
            // Manage My Templates: Remove on the group's one template, then Done
            group.removeAt(0);
            templates.save();
            templates.reload();
            // After its shown group lost its last template, the widget must be back at index 0.
            assertEquals(0, templates.categoryBox.getSelectedIndex());
            // The test group is removed again after the check.
            templates.removeTemplate(group);
        });
    }
}
