package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import gui.twod.ChemDocument;
import gui.twod.DocumentPane;

import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.lang.reflect.Constructor;
import java.nio.file.Path;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A document autosaved and never saved comes back as a document of its own on the next start; one
 * that has a file comes back under that file.
 */
class AutosaveOfferedBackTest {

    /** What the start thread queues for the event thread once it has readied its parts. */
    private static Runnable refreshTask() throws Exception {
        // RefreshTask is reached by reflection through its first declared constructor, called with
        // a single null argument.
        Constructor<?> refresh = Class.forName("gui.twod.RefreshTask").getDeclaredConstructors()[0];
        refresh.setAccessible(true);
        return (Runnable) refresh.newInstance(new Object[] {null});
    }

    /** Leaves the first document alone, as it was, and no autosave behind. */
    private static void cleanUp(DocumentPane documents, ChemDocument first) throws Exception {
        EditorWindow.onEdt(() -> {
            // Every document opened after the first is removed. The first is selected before each
            // removal, so the loop ends on it.
            while (documents.getCurrent() != first) {
                AbstractTool restored = documents.getCurrent();
                documents.select(first);
                documents.getDocuments().remove(restored);
            }
            EditorWindow.close();
            // Deleting every autosave keeps a later test or start from being offered this test's
            // documents.
            for (File autosave : AppSettings.autosavesDir.listFiles())
                autosave.delete();
        });
    }

    @Test
    void theAutosaveOfTheFirstDocumentIsOpenedAgainOnTheNextStartButNotOnceItIsClosed() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        DocumentPane documents = app.getDocumentManager();
        ChemDocument first = (ChemDocument) documents.getCurrent();
        try {
            EditorWindow.onEdt(() -> {
                EditorWindow.pasteText("CCO");
                // what the autosave thread does every few minutes
                first.writeAutosave();
                DocumentReader autosave = new DocumentReader();
                // The autosave file is named after the document's printable name, without its
                // extension, plus "-autosave.icl".
                autosave.read(new TokenReader(new File(AppSettings.autosavesDir, CanvasRenderer.stripExtension(first.getPrintable()) + "-autosave.icl")), true);
                assertEquals(1, autosave.getMolecules().size());
                // the next start, after the window has shown
                refreshTask().run();
                ChemDocument restored = (ChemDocument) documents.getCurrent();
                assertNotSame(first, restored);
                // named as the document that was autosaved, so its own autosave is the same file
                assertEquals(CanvasRenderer.stripExtension(first.getPrintable()) + ".icl", restored.getPrintable());
                // Three heavy atoms and two bonds, as in the pasted CCO.
                assertEquals(3, app.getDocument().getAtoms().size());
                assertEquals(2, app.getDocument().getBonds().size());
                // Leaves an autosave behind for the restored document, so closing it must take
                // that autosave away.
                restored.writeAutosave();
            });
            // closed without saving
            SwingUtilities.invokeLater(() -> EditorWindow.choose("File", "Close"));
            Dialog shown = EditorWindow.awaitDialog("Unsaved Changes");
            // "No" closes without saving.
            EditorWindow.onEdt(() -> EditorWindow.button(JButton.class, b -> "No".equals(b.getText()) && SwingUtilities.isDescendingFrom(b, shown)).doClick());
            EditorWindow.onEdt(() -> {
                assertSame(first, documents.getCurrent());
                // a later start has nothing to offer
                refreshTask().run();
                assertSame(first, documents.getCurrent());
                assertEquals(1, documents.getDocuments().size());
            });
        } finally {
            cleanUp(documents, first);
        }
    }

    @Test
    void aMessageWhileTheStartOpensItsFilesStillLetsTheAutosaveBeOffered() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        DocumentPane documents = app.getDocumentManager();
        ChemDocument first = (ChemDocument) documents.getCurrent();
        WorkspaceManager workspace = app.getLoader();
        try {
            EditorWindow.onEdt(() -> {
                EditorWindow.pasteText("CCO");
                first.writeAutosave();
                // the start before it has set its workspace (ChemDoodle.initialSetup)
                app.getDocumentPane().setDisplay(null);
            });
            // it opens a launch file that can't be read, then sets its workspace
            SwingUtilities.invokeLater(() -> {
                // The error message is modal, so setting the workspace again waits until the
                // message is closed.
                new MessageDialog(MessageType.ERROR, new FileReadError(new File(AppSettings.userDataDir, "missing.mol").getPath()), app.getGui().getFrame(), null).show();
                app.getDocumentPane().setDisplay(workspace);
            });
            Dialog shown = EditorWindow.awaitDialog("File Read Error");
            // the start thread queues its refresh while the message is read
            EventQueue.invokeLater(refreshTask());
            EditorWindow.onEdt(() -> EditorWindow.button(JButton.class, b -> "Ok".equals(b.getText()) && SwingUtilities.isDescendingFrom(b, shown)).doClick());
            EditorWindow.onEdt(() -> {
                // The workspace is back in place, and the autosave still came back as a document
                // of its own.
                assertSame(workspace, app.getLoader());
                assertNotSame(first, documents.getCurrent());
                assertEquals(3, app.getDocument().getAtoms().size());
            });
        } finally {
            // Puts the workspace back even if the test failed before the message was closed.
            EditorWindow.onEdt(() -> app.getDocumentPane().setDisplay(workspace));
            cleanUp(documents, first);
        }
    }

    @Test
    void theAutosaveOfADocumentWithAFileNamesThatFile(@TempDir Path folder) throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        DocumentPane documents = app.getDocumentManager();
        ChemDocument first = (ChemDocument) documents.getCurrent();
        File file = folder.resolve("A-methanol.mol").toFile();
        try {
            EditorWindow.onEdt(() -> {
                EditorWindow.choose("File", "New");
                EditorWindow.pasteText("CO");
                app.getMainWindow().getMenuBar().getFileActions().getSaveAsAction().saveTo(file.getPath(), FileFormat.MOL, null);
                // Gives the document its file, so its autosave records that path.
                app.getWindow().getDocumentPane().setFile(file.getName(), file.getPath(), FileFormat.MOL);
                ChemDocument document = (ChemDocument) documents.getCurrent();
                // One more carbon, so the drawing differs from the saved file. The autosave then
                // has three atoms.
                EditorWindow.pasteText("C");
                document.writeAutosave();
                DocumentReader autosave = new DocumentReader();
                autosave.read(new TokenReader(new File(AppSettings.autosavesDir, "A-methanol-autosave.icl")), true);
                // the file the next start opens under the autosaved drawing (DocumentPane.restoreAutosaves)
                assertEquals(file.getPath(), autosave.getLinkedFile());
                assertEquals(3, autosave.getAtoms().size());
            });
        } finally {
            cleanUp(documents, first);
        }
    }
}
