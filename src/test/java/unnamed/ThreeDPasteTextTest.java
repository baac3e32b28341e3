package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.awt.image.BufferedImage;
import java.util.List;

import javax.vecmath.Point3f;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/**
 * Edit, Paste Text As Chemical in the 3D window gives molecules in Angstroms, the way up View,
 * ChemDoodle 3D shows a drawn one, and in view.
 */
class ThreeDPasteTextTest {

    @AfterAll
    static void closeWindows() throws Exception {
        EditorWindow.closeViewer();
    }

    @Test
    void smilesAndXyzPastedInTheViewerComeInAngstromsAndInView() throws Exception {
        MainContext viewer = EditorWindow.openViewer("CCO");
        EditorWindow.onEdt(() -> {
            // Copied because getAtoms gives the live list: the later size checks on atoms see
            // later pastes.
            List<AtomShape> shown = List.copyOf(viewer.getContent().getAtoms());
            EditorWindow.viewerMenu("File", "New").doClick();
            paste("SMILES", "CCO.c1ccccc1");
            List<AtomShape> atoms = viewer.getContent().getAtoms();
            // CCO gives 3 atoms and benzene 6, with no hydrogens counted.
            assertEquals(9, atoms.size());
            // the pasted ethanol as View > ChemDoodle 3D shows the drawn one: 1.25 A bonds, same way up
            for (int i = 0; i < 3; i++) {
                Point3f drawn = new Point3f(shown.get(i).getPosition()), pasted = new Point3f(atoms.get(i).getPosition());
                // Both are taken relative to atom 1, the middle carbon, so only shape and way up
                // are compared, not where it lands.
                drawn.sub(shown.get(1).getPosition());
                pasted.sub(atoms.get(1).getPosition());
                assertTrue(drawn.distance(pasted) < 0.01f, "atom " + i + ": " + pasted + ", as shown " + drawn);
            }
            for (RenderableBond bond : viewer.getContent().getBonds())
                assertEquals(1.25f, bond.getFirstAtom().getPosition().distance(bond.getSecondAtom().getPosition()), 0.01f);
            // an ethanol's C, C and O written in Angstroms keeps its distances
            paste("XYZ-Like Data", "C -0.0487 0.5340 0.0000\nC 1.4321 0.8850 0.0000\nO -0.2540 -0.8720 0.0000\n");
            // The XYZ atoms join the same list at 9 to 11.
            assertEquals(12, atoms.size());
            // From the pasted coordinates: sqrt(1.4808² + 0.351²) = 1.522, and the C-O gives
            // sqrt(0.2053² + 1.406²) = 1.421, so nothing is rescaled.
            assertEquals(1.522f, atoms.get(9).getPosition().distance(atoms.get(10).getPosition()), 0.001f);
            assertEquals(1.421f, atoms.get(9).getPosition().distance(atoms.get(11).getPosition()), 0.001f);
            // all in view: no atom or bond drawn at the border of the view
            BufferedImage image = EditorWindow.viewerImage();
            // Alpha is masked off so only the colour is compared.
            int background = Preferences.colorBackground.color.getRGB() & 0xffffff, w = image.getWidth(), h = image.getHeight();
            for (int x = 0; x < w; x++)
                for (int y = 0; y < h; y += x == 0 || x == w - 1 ? 1 : h - 1)
                    assertEquals(background, image.getRGB(x, y) & 0xffffff, "drawn at the border " + x + ", " + y);
        });
    }

    private static void paste(String format, String text) {
        Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(text), null);
        EditorWindow.viewerMenu("Edit", "Paste Text As Chemical", format).doClick();
    }
}
