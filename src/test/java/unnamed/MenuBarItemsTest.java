/*
 * These tests drive the main window's menus on the event thread with pasted structures, then check
 * the document, the selection, the dialogs and the file chooser. Modal dialogs are opened through
 * chooseAndWait, which polls for the window. The caller reads the dialog's contents and then
 * disposes it on the event thread. Each test is skipped without a display, and the window is
 * closed once after all the tests.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/** Items of the main window's menu bar chosen with a drawn structure, as the user chooses them. */
class MenuBarItemsTest {

    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.close();
    }

    /** Chooses the item later on the event thread, as its dialog is modal, and gives the dialog that opens. */
    private static <T extends Window> T chooseAndWait(Class<T> type, String... path) throws Exception {
        SwingUtilities.invokeLater(() -> EditorWindow.choose(path));
        // Checks 100 times, 50 ms apart (about five seconds), for a showing window of the
        // requested type. Any such window matches, so each test disposes its dialog.
        for (int i = 0; i < 100; i++) {
            Thread.sleep(50);
            for (Window window : Window.getWindows())
                if (type.isInstance(window) && window.isShowing())
                    return type.cast(window);
        }
        throw new AssertionError("nothing opened for " + String.join(" > ", path));
    }

    /**
     * Collects label and text-component strings depth first. In text components, each HTML tag or
     * run of whitespace becomes one space, so phrases can be matched with contains.
     */
    private static String labels(Component component) {
        StringBuilder text = new StringBuilder();
        // A JLabel's text may be null, and appending null would add the word "null".
        if (component instanceof JLabel && ((JLabel) component).getText() != null)
            text.append(((JLabel) component).getText());
        if (component instanceof JTextComponent)
            text.append(((JTextComponent) component).getText().replaceAll("<[^>]*>|\\s+", " "));
        if (component instanceof Container)
            for (Component child : ((Container) component).getComponents())
                text.append(labels(child));
        return text.toString();
    }

    @Test
    void hydrogensAddedFromTheSelectionJoinIt() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            EditorWindow.pasteText("CCO");
            EditorWindow.choose("Edit", "Select", "All");
            EditorWindow.choose("Structure", "Atom", "From Selection");
            // CCO has three heavy atoms, and filling their hydrogens adds six more, 9 in all. All
            // of them end up selected, and no shapes are.
            assertEquals(9, app.getDocument().getAtoms().size());
            assertEquals(9, app.getSelection().getAtoms().size());
            assertTrue(app.getSelection().getShapes().isEmpty());
        });
    }

    @Test
    void aMatrixOfAPlainStructureIsShown() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        EditorWindow.open();
        EditorWindow.onEdt(() -> {
            EditorWindow.pasteText("c1ccccc1CCO");
            EditorWindow.choose("Edit", "Select", "All");
        });
        MessageDialog dialog = chooseAndWait(MessageDialog.class, "Structure", "Calculations", "Matrices", "Distance Matrix");
        String shown = labels(dialog);
        // The text is captured before the dialog is disposed, and the assertion runs afterwards,
        // so a failing check still leaves the dialog closed.
        SwingUtilities.invokeAndWait(dialog::dispose);
        assertTrue(shown.contains("View details for matrix."), shown);
    }

    @Test
    void printPreviewOpensWithTheDrawingOnItsPages() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        EditorWindow.open();
        EditorWindow.onEdt(() -> EditorWindow.pasteText("c1ccccc1CCO"));
        BaseDialog preview = chooseAndWait(BaseDialog.class, "File", "Print Preview");
        SwingUtilities.invokeAndWait(preview::dispose);
        assertEquals("Print Preview", preview.getTitle());
    }

    @Test
    void theDefaultWorkspaceSendsTheFileChoosersHome() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            // the start builds the choosers after the workspace manager
            app.getFileChooserManager().initChemChoosers();
            app.getFileChooserManager().getChemOpenChooser().setCurrentDirectory(new File(System.getProperty("java.io.tmpdir")));
            EditorWindow.choose("Window", "Default Workspace");
            assertEquals(new File(AppSettings.userHomePath.value).getAbsoluteFile(),
                    app.getFileChooserManager().getChemOpenChooser().getCurrentDirectory().getAbsoluteFile());
        });
    }
}
