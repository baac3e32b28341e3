/*
 * Checks where structures land on the page when they are read into the editor: a molfile loaded
 * through the model, a fused-ring SMILES pasted as text, and a two-part SMILES pasted as text.
 * assertOnPage builds the page rectangle from the page width and height settings, with its corner
 * at the origin, and requires every atom position to lie inside it. Each test calls it after the
 * structure arrives. The loaded file must also be centred and stay selected. The fused rings must
 * keep the set bond length, and the two pasted molecules must not overlap.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.awt.geom.Rectangle2D;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Structures read from a file or pasted as text come onto the page: an opened file is centred on
 * it, a paste is placed on it, and fused rings read from SMILES keep the set bond length.
 */
class StructuresOnPageTest {

    /**
     * JUnit makes a fresh temporary folder for each test; the molfile is written there and read
     * back by path.
     */
    @TempDir
    Path folder;

    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.close();
    }

    private static void assertOnPage(AppContext app) {
        // The page runs from (0, 0) to the set width and height, so any atom placed at a negative
        // coordinate fails the check.
        Rectangle2D page = new Rectangle2D.Float(0, 0, AppSettings.pageWidth.value, AppSettings.pageHeight.value);
        for (DrawableAtom atom : app.getDocument().getAtoms())
            assertTrue(page.contains(atom.getPosition2D().x, atom.getPosition2D().y), atom.getPosition2D() + " off " + page);
    }

    @Test
    void anOpenedFileIsCentredOnThePage() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        File file = folder.resolve("ethanol.mol").toFile();
        // A molfile's first line is its title, so the name line is put before the shared ethanol
        // body.
        Files.write(file.toPath(), ("ethanol" + LabelFollowsAtomTest.ETHANOL).getBytes());
        EditorWindow.onEdt(() -> {
            // what Open does with the file once it has found its format
            app.getModel().load(FileFormat.MOL, new TokenReader(file));
            assertOnPage(app);
            Rectangle2D bounds = ((DrawableMolecule) app.getDocument().getMolecules().get(0)).getBounds();
            // The bounding box must be centred to within one unit. For example, on a page 600 wide
            // its centre x would have to lie between 299 and 301.
            assertEquals(AppSettings.pageWidth.value / 2.0, bounds.getCenterX(), 1);
            assertEquals(AppSettings.pageHeight.value / 2.0, bounds.getCenterY(), 1);
            // the read structure stays selected, its box where it went
            assertTrue(app.getSelection().getSelectionBounds().contains(bounds.getCenterX(), bounds.getCenterY()));
        });
    }

    @Test
    void pastedFusedRingsComeOnThePageWithTheSetBondLength() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            EditorWindow.pasteText("c1ccc2ccccc2c1");
            // The two rings share two atoms, so ten atoms rather than twelve shows the fusion was
            // read.
            assertEquals(10, app.getDocument().getAtoms().size());
            assertOnPage(app);
            // Each of the eleven bonds, including the shared one, must be within half a unit of
            // the bond length setting.
            for (DrawableBond bond : app.getDocument().getBonds())
                assertEquals(AppSettings.bondsLength.value, bond.getLength(), 0.5);
        });
    }

    @Test
    void pastedStructuresComeSideBySide() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            // In SMILES the dot separates disconnected structures, so this paste makes two
            // molecules.
            EditorWindow.pasteText("CC(N)C(=O)O.CCO");
            assertEquals(2, app.getDocument().getMolecules().size());
            assertOnPage(app);
            Rectangle2D first = ((DrawableMolecule) app.getDocument().getMolecules().get(0)).getBounds();
            // Only the first two molecules are compared; their bounding boxes must not intersect,
            // so the paste has laid them apart.
            assertFalse(first.intersects(((DrawableMolecule) app.getDocument().getMolecules().get(1)).getBounds()));
        });
    }
}
