package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/**
 * Pages set in the Number of Pages and New Formatted Document dialogs: a new document of two by
 * two pages gets its page grid, and a new document cancelled leaves the pages of the one shown.
 */
class NewFormattedDocumentTest {

    @AfterAll
    static void closeWindow() throws Exception {
        // The window the tests opened. Cleanup runs on it even when a test was skipped.
        AppContext app = AppContext.instance();
        EditorWindow.onEdt(() -> {
            // Closes all documents but the first, so later tests start with one.
            while (app.getMainWindow().getDocumentPane().getDocuments().size() > 1)
                EditorWindow.choose("File", "Close");
            // Page counts are global settings; they are put back to one by one and the documents
            // refreshed.
            AppSettings.pageRowCount.value = 1;
            AppSettings.pageColumnCount.value = 1;
            app.refreshDocuments();
        });
        EditorWindow.close();
    }

    @Test
    void aNewDocumentGetsItsPagesAndACancelledOneKeepsThoseShown() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        // a new document of two rows and two columns: three pages besides the first
        Dialog dialog = open("File", "New Formatted Document");
        EditorWindow.onEdt(() -> {
            for (JTextField field : fields(dialog, 2))
                field.setText("2");
            // A press time of 0 keeps doClick from pausing the event thread.
            button(dialog, "Ok").doClick(0);
        });
        EditorWindow.onEdt(() -> {
            assertEquals(2, app.getMainWindow().getDocumentPane().getDocuments().size());
            assertEquals(2, AppSettings.pageRowCount.value);
            assertEquals(2, AppSettings.pageColumnCount.value);
            assertEquals(3, app.getMainWindow().getDrawingPanel().getAdditionalPages().size());
        });

        Dialog cancelled = open("File", "New Formatted Document");
        // Cancelling must leave the document count and page grid as they were.
        EditorWindow.onEdt(() -> button(cancelled, "Cancel").doClick(0));
        EditorWindow.onEdt(() -> {
            assertEquals(2, app.getMainWindow().getDocumentPane().getDocuments().size());
            assertEquals(2, AppSettings.pageRowCount.value);
            assertEquals(2, AppSettings.pageColumnCount.value);
            assertEquals(3, app.getMainWindow().getDrawingPanel().getAdditionalPages().size());
        });
    }

    /** Chooses the item from a later event, as the dialog it opens is modal, and waits for it. */
    private static Dialog open(String... path) throws Exception {
        SwingUtilities.invokeLater(() -> EditorWindow.choose(path));
        // Polls up to 100 times every 50 ms, about 5 s, as invokeLater returns before the dialog
        // shows.
        for (int i = 0; i < 100; i++) {
            for (Window window : Window.getWindows())
                if (window instanceof Dialog && window.isShowing() && path[path.length - 1].equals(((Dialog) window).getTitle()))
                    return (Dialog) window;
            Thread.sleep(50);
        }
        // Fails the test instead of returning null.
        throw new AssertionError("no dialog " + path[path.length - 1]);
    }

    /** The last count text fields of the dialog: its row and column counts. */
    private static JTextField[] fields(Dialog dialog, int count) {
        java.util.List<JTextField> all = new java.util.ArrayList<>();
        collect(dialog, all);
        // subList throws IndexOutOfBoundsException if the dialog shows fewer than count fields.
        return all.subList(all.size() - count, all.size()).toArray(new JTextField[0]);
    }

    private static void collect(java.awt.Container container, java.util.List<JTextField> all) {
        for (java.awt.Component child : container.getComponents()) {
            // Only showing fields count, so hidden ones never shift which fields are last.
            if (child instanceof JTextField && child.isShowing())
                all.add((JTextField) child);
            if (child instanceof java.awt.Container)
                collect((java.awt.Container) child, all);
        }
    }

    private static JButton button(Dialog dialog, String text) {
        return EditorWindow.button(JButton.class, b -> text.equals(b.getText()) && SwingUtilities.isDescendingFrom(b, dialog));
    }
}
