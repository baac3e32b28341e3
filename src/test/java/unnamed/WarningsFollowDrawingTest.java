/*
 * Checks that atom warnings are recomputed from the drawing each time it is painted. The test
 * draws a carbon with five bonds using the bond tool, paints, and expects a warning on that atom
 * alone. After Undo and another paint, no atom has a warning. After a four-molecule reaction file
 * is loaded through the model and painted, no atom reports an overlap. Every step runs on the
 * event thread against one shared window, which is closed once after all tests.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The chemical warnings are worked out from the drawing as it stands when it is next drawn: after
 * a drawing, an undo and an open.
 */
class WarningsFollowDrawingTest {

    /** Acetic acid and ethanol to ethyl acetate and water, each molecule written at (0,0). */
    private static final String ESTERIFICATION = "$RXN\nesterification\n  test\n\n  2  2\n"
            + "$MOL\nacetic acid\n  test\n\n  4  3  0  0  0  0  0  0  0  0999 V2000\n"
            + "    0.0000    0.0000    0.0000 C   0  0\n    0.8660    0.5000    0.0000 C   0  0\n"
            + "    0.8660    1.5000    0.0000 O   0  0\n    1.7320    0.0000    0.0000 O   0  0\n"
            + "  1  2  1  0\n  2  3  2  0\n  2  4  1  0\nM  END\n"
            + "$MOL\nethanol\n  test\n\n  3  2  0  0  0  0  0  0  0  0999 V2000\n"
            + "    0.0000    0.0000    0.0000 C   0  0\n    0.8660    0.5000    0.0000 C   0  0\n"
            + "    1.7320    0.0000    0.0000 O   0  0\n  1  2  1  0\n  2  3  1  0\nM  END\n"
            + "$MOL\nethyl acetate\n  test\n\n  6  5  0  0  0  0  0  0  0  0999 V2000\n"
            + "    0.0000    0.0000    0.0000 C   0  0\n    0.8660    0.5000    0.0000 C   0  0\n"
            + "    0.8660    1.5000    0.0000 O   0  0\n    1.7320    0.0000    0.0000 O   0  0\n"
            + "    2.5980    0.5000    0.0000 C   0  0\n    3.4640    0.0000    0.0000 C   0  0\n"
            + "  1  2  1  0\n  2  3  2  0\n  2  4  1  0\n  4  5  1  0\n  5  6  1  0\nM  END\n"
            + "$MOL\nwater\n  test\n\n  1  0  0  0  0  0  0  0  0  0999 V2000\n"
            + "    0.0000    0.0000    0.0000 O   0  0\nM  END\n";

    /**
     * JUnit supplies a fresh folder for this test and removes it afterwards; the reaction file is
     * written there.
     */
    @TempDir
    Path folder;

    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.close();
    }

    /**
     * Painting the drawing panel is what the warnings are expected to follow; the 400x400 image
     * only receives the strokes and is then discarded.
     */
    private static void paint(AppContext app) {
        app.getMainWindow().getDrawingPanel().paint(new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB).getGraphics());
    }

    @Test
    void aDrawnPentavalentCarbonIsWarnedOfUntilUndoneAndAnOpenedReactionOnlyOfWhatItDraws() throws Exception {
        // Driving a real window needs a display, so a headless run skips the test rather than
        // failing it.
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        File file = folder.resolve("esterification.rxn").toFile();
        Files.write(file.toPath(), ESTERIFICATION.getBytes());
        // The input, the paints and the checks run in one event-thread block, so each check sees
        // the state left by the step before it.
        EditorWindow.onEdt(() -> {
            app.getToolManager().setTool(app.getToolManager().getBondTool());
            // The click places the centre atom at (100,100), and each drag from that point adds a
            // bond to a new end atom.
            EditorWindow.click(100, 100);
            // There are five end points (right, left, below, above and diagonal), so the centre
            // atom ends with five neighbours and each end atom with one.
            int[][] ends = { { 140, 100 }, { 60, 100 }, { 100, 140 }, { 100, 60 }, { 130, 130 } };
            for (int[] end : ends)
                EditorWindow.drag(100, 100, end[0], end[1]);
            paint(app);
            // only the carbon of five bonds exceeds its valence, as Check for Warnings asks it
            for (DrawableAtom atom : app.getDocument().getAtoms())
                assertEquals(atom.getNeighbors().size() == 5, atom.getPainter().hasWarnings(), atom.getNeighbors().size() + " bonds");

            // The warnings are checked again after this repaint, so any stale warning from before
            // the Undo would fail the test.
            EditorWindow.choose("Edit", "Undo");
            paint(app);
            for (DrawableAtom atom : app.getDocument().getAtoms())
                assertFalse(atom.getPainter().hasWarnings(), atom.getNeighbors().size() + " bonds");

            // what Open does with the file once it has found its format
            app.getModel().load(FileFormat.RXN, new TokenReader(file));
            paint(app);
            // The file holds two reactants and two products, so four molecules are expected.
            assertEquals(4, app.getDocument().getMolecules().size());
            // Acetic acid and ethanol are both written at (0,0) in the file, so bounds that do not
            // intersect show that the load spread them apart.
            Rectangle2D first = ((DrawableMolecule) app.getDocument().getMolecules().get(0)).getBounds();
            assertFalse(first.intersects(((DrawableMolecule) app.getDocument().getMolecules().get(1)).getBounds()));
            // Once the molecules lie apart, no atom should flag an overlap with an atom of another
            // molecule.
            for (DrawableAtom atom : app.getDocument().getAtoms())
                assertFalse(atom.getPainter().hasOverlapWarning(), atom.getSymbol() + " at " + atom.getPosition2D());
        });
    }
}
