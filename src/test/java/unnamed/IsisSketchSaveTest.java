/*
 * Pastes acetate, checks that the ISIS Sketch format accepts the document, and writes it into a
 * temporary file through the Save As action's save method. It then reopens the window and loads
 * that file back. The format's warning setting is a shared static option. It is switched off for
 * the test and put back in the finally block, even when an assertion fails.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** File, Save As in ISIS Sketch, from the format's own check on to the file behind the trial gate. */
class IsisSketchSaveTest {

    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.close();
    }

    @Test
    void saveAsMayWriteAnIsisSketchThatOpensAgain(@TempDir Path dir) throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        File file = dir.resolve("acetate.skc").toFile();
        BooleanOption warning = FileFormat.SKC.getWarningSetting();
        boolean warned = warning.value;
        warning.value = false;
        try {
            EditorWindow.onEdt(() -> {
                EditorWindow.pasteText("CC(=O)[O-]");
                assertTrue(FileFormat.SKC.canSave(app));
                // what Save As writes once the trial gate lets the save through
                app.getMainWindow().getMenuBar().getFileActions().getSaveAsAction().saveTo(file.getPath(), FileFormat.SKC, null);
                EditorWindow.open();
                app.getModel().load(FileFormat.SKC, new TokenReader(new BufferedInputStream(new FileInputStream(file)), file.getPath()));
                // Four atoms and three bonds are acetate's two carbons and two oxygens, joined by
                // one C-C bond and two C-O bonds.
                assertEquals(4, app.getDocument().getAtoms().size());
                assertEquals(3, app.getDocument().getBonds().size());
            });
        } finally {
            warning.value = warned;
        }
    }
}
