/*
 * Writes a MOL file and loads it through the model with the MOL format named, then checks each
 * atom's valence warning flag. The flag must be set exactly when the atom has five neighbours. The
 * failure message gives the symbol, bond count and charge of the atom that broke the rule.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * An opened MOL file warns of exceeded valence only where an atom has more bonds and hydrogens than
 * it may: acetate gets no warning, a carbon with five bonds gets one.
 */
class OpenedValenceTest {

    /**
     * The counts line declares 9 atoms and 8 bonds. Atom 5 is bonded to atoms 6, 7, 8, 9 and 1, so
     * it has five neighbours. The last bond also joins atom 1 of the acetate to it, so the file
     * loads as one connected structure.
     */
    private static final String ACETATE_AND_PENTAVALENT_CARBON = "acetate\n  test\n\n"
            + "  9  8  0  0  0  0  0  0  0  0999 V2000\n"
            + "    0.0000    0.0000    0.0000 C   0  0\n"
            + "    0.8660    0.5000    0.0000 C   0  0\n"
            + "    0.8660    1.5000    0.0000 O   0  0\n"
            + "    1.7320    0.0000    0.0000 O   0  5\n"
            + "    5.0000    0.0000    0.0000 C   0  0\n"
            + "    6.0000    0.0000    0.0000 C   0  0\n"
            + "    4.0000    0.0000    0.0000 C   0  0\n"
            + "    5.0000    1.0000    0.0000 C   0  0\n"
            + "    5.0000   -1.0000    0.0000 C   0  0\n"
            + "  1  2  1  0\n"
            + "  2  3  2  0\n"
            + "  2  4  1  0\n"
            + "  5  6  1  0\n"
            + "  5  7  1  0\n"
            + "  5  8  1  0\n"
            + "  5  9  1  0\n"
            + "  5  1  1  0\n"
            + "M  END\n";

    /**
     * JUnit makes a fresh temporary folder for the test and deletes it afterwards.
     */
    @TempDir
    Path folder;

    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.close();
    }

    @Test
    void onlyTheOvervalentCarbonIsWarnedOf() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        File file = folder.resolve("acetate.mol").toFile();
        Files.write(file.toPath(), ACETATE_AND_PENTAVALENT_CARBON.getBytes());
        EditorWindow.onEdt(() -> {
            // what Open does with the file once it has found its format
            app.getModel().load(FileFormat.MOL, new TokenReader(file));
            // Atom 5 must be flagged; every other atom has at most three neighbours, atom 2 for
            // example, and must not be.
            for (DrawableAtom atom : app.getDocument().getAtoms())
                assertEquals(atom.getNeighbors().size() == 5, atom.getPainter().hasValenceWarning(), atom.getSymbol() + " with "
                        + atom.getNeighbors().size() + " bonds, charge " + atom.getChargeValue());
        });
    }
}
