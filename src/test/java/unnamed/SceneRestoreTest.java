package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * File, Restore in the 3D window reads the document's file again (OpenFileAction4.openFile with
 * reload, after its licence check): the scene then holds the file once, not the file added to it.
 */
class SceneRestoreTest {

    @AfterAll
    static void closeWindows() throws Exception {
        EditorWindow.closeViewer();
    }

    @Test
    void restoreReadsTheFileInPlaceOfTheScene(@TempDir Path dir) throws Exception {
        File file = dir.resolve("water.mol").toFile();
        Files.writeString(file.toPath(), "water\n  hand\n\n  3  2  0  0  0  0  0  0  0  0999 V2000\n"
                + "    0.0000    0.0000    0.1173 O   0  0  0  0  0  0  0  0  0  0  0  0\n"
                + "    0.0000    0.7572   -0.4692 H   0  0  0  0  0  0  0  0  0  0  0  0\n"
                + "    0.0000   -0.7572   -0.4692 H   0  0  0  0  0  0  0  0  0  0  0  0\n"
                + "  1  2  1  0\n  1  3  1  0\nM  END\n");
        MainContext viewer = EditorWindow.openViewer("CCO");
        EditorWindow.onEdt(() -> {
            // opened as openFile opens it: a new document, then the file read into the scene
            viewer.getGui().getDocuments().setModified(file.getName(), false);
            viewer.getLoader().load(FileFormat.MOL, new TokenReader(file));
            // Restore: the same document, the file read again
            viewer.getLoader().load(FileFormat.MOL, new TokenReader(file));
            assertEquals(3, viewer.getContent().getAtoms().size());
            assertEquals(2, viewer.getContent().getBonds().size());
        });
    }
}
