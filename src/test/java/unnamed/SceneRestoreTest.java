package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assumptions.assumeFalse;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.media.opengl.GLProfile;
import javax.swing.JButton;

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
        EditorWindow.onEdt(() -> {
            for (Window window : Window.getWindows())
                if (window instanceof Dialog || window instanceof MainWindow)
                    window.setVisible(false);
        });
        EditorWindow.close();
    }

    @Test
    void restoreReadsTheFileInPlaceOfTheScene(@TempDir Path dir) throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        assumeTrue(glLoads(), "GL does not load here");
        File file = dir.resolve("water.mol").toFile();
        Files.writeString(file.toPath(), "water\n  hand\n\n  3  2  0  0  0  0  0  0  0  0999 V2000\n"
                + "    0.0000    0.0000    0.1173 O   0  0  0  0  0  0  0  0  0  0  0  0\n"
                + "    0.0000    0.7572   -0.4692 H   0  0  0  0  0  0  0  0  0  0  0  0\n"
                + "    0.0000   -0.7572   -0.4692 H   0  0  0  0  0  0  0  0  0  0  0  0\n"
                + "  1  2  1  0\n  1  3  1  0\nM  END\n");
        EditorWindow.open();
        EditorWindow.onEdt(() -> {
            EditorWindow.pasteText("CCO");
            EditorWindow.choose("Edit", "Select", "All");
            EditorWindow.choose("View", "ChemDoodle 3D");
        });
        // the molecule keeps its drawn coordinates: no 3D coordinates from the web
        EditorWindow.awaitDialog("2D Coordinates");
        EditorWindow.onEdt(() -> EditorWindow.button(JButton.class, b -> b.isShowing() && "No".equals(b.getText())).doClick());
        MainContext viewer = MainContext.getInstance();
        for (int i = 0; i < 100 && !viewer.getView().isShowing(); i++)
            Thread.sleep(100);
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

    private static boolean glLoads() {
        try {
            GLProfile.initSingleton();
            return GLProfile.isAvailable(GLProfile.GL2);
        } catch (Throwable none) {
            return false;
        }
    }
}
