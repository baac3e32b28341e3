/*
 * Draws a two-atom molecule with the bond tool, selects it and copies it. It then grows the
 * drawing to propane and clears it, then pastes. The paste is chosen from a later event because a
 * failed paste shows a modal dialog. The next event-thread task disposes any dialog that is
 * showing and fails the test if there was one. The pasted drawing must have the two atoms and one
 * bond that were copied, not propane.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Window;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/** What is copied is pasted as it was when copied, even once the original is changed or gone. */
class CopySnapshotPasteTest {

    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.close();
    }

    @Test
    void aCopyPastesAsItWasAfterTheOriginalGrewAndWasCleared() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            app.getToolManager().setTool(app.getToolManager().getBondTool());
            EditorWindow.click(100, 100);
            EditorWindow.drag(100, 100, 140, 100);
            // The marquee encloses both atoms, so the copy holds the whole two-atom molecule.
            EditorWindow.marquee(80, 80, 160, 120);
            EditorWindow.choose("Edit", "Copy");
            // the original grows to propane, then goes
            app.getToolManager().setTool(app.getToolManager().getBondTool());
            EditorWindow.drag(120, 100, 140, 130);
            EditorWindow.marquee(60, 60, 200, 160);
            EditorWindow.choose("Edit", "Clear");
            // The clear must leave no atoms, so any atoms found after the paste come from the
            // clipboard.
            assertEquals(0, app.getDocument().getAtoms().size());
            app.updateActions();
        });
        // a failed paste shows its error in a modal dialog, from the paste's own event
        SwingUtilities.invokeLater(() -> EditorWindow.choose("Edit", "Paste"));
        // Queued after the paste, this task runs once the paste has finished. If the paste opened
        // a modal error dialog, the task runs inside that dialog's event loop, where it can close
        // the dialog.
        EditorWindow.onEdt(() -> {
            boolean error = false;
            for (Window window : Window.getWindows())
                if (window instanceof Dialog && window.isShowing()) {
                    error = true;
                    window.dispose();
                }
            assertTrue(!error, "the paste failed");
        });
        EditorWindow.onEdt(() -> {
            // Two atoms and one bond in one molecule is the copied state. Propane would give three
            // atoms and two bonds.
            assertEquals(2, app.getDocument().getAtoms().size());
            assertEquals(1, app.getDocument().getBonds().size());
            assertEquals(1, app.getDocument().getMolecules().size());
        });
    }
}
