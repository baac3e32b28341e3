/*
 * Saves a pasted ethanol as an IC3 file in a temporary folder, then loads that file back through
 * the model. It checks that three atoms return and that the first bond's drawn length matches the
 * length measured before saving.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SceneFileScaleTest {

    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.close();
    }

    private static float bondLength(AppContext app) {
        DrawableBond bond = app.getDocument().getBonds().get(0);
        // The length is measured as the distance between the atoms' 2D positions, so the check
        // covers where the atoms are actually drawn.
        return bond.getFirstAtom().getPosition2D().distance(bond.getSecondAtom().getPosition2D());
    }

    @Test
    void aDrawingSavedAsAnIc3SceneOpensAtItsOwnSize(@TempDir Path dir) throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        File file = dir.resolve("ethanol.ic3").toFile();
        EditorWindow.onEdt(() -> {
            EditorWindow.pasteText("CCO");
            float drawn = bondLength(app);
            app.getMainWindow().getMenuBar().getFileActions().getSaveAsAction().saveTo(file.getPath(), FileFormat.IC3, null);
            EditorWindow.open();
            app.getModel().load(FileFormat.IC3, new TokenReader(file));
            assertEquals(3, app.getDocument().getAtoms().size());
            // The tolerance of 0.01 allows for rounding of the coordinates written as text in the
            // file.
            assertEquals(drawn, bondLength(app), 0.01f);
        });
    }
}
