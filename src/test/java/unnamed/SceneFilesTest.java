package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The 3D window's files: an ethanol PDB opens in angstroms, Restore reads it again in place of the
 * scene, and Save As writes the scene as PDB, MOL and XYZ that read back the same in the 3D and the
 * 2D window.
 */
class SceneFilesTest {

    @AfterAll
    static void closeWindows() throws Exception {
        EditorWindow.closeViewer();
    }

    @Test
    void aPdbOpensInAngstromsAndSaveAsWritesTheSceneBack(@TempDir Path dir) throws Exception {
        File pdb = dir.resolve("ethanol.pdb").toFile();
        Files.writeString(pdb.toPath(),
                "HETATM    1  C1  UNL     1       0.000   0.000   0.000  1.00  0.00           C\n"
              + "HETATM    2  C2  UNL     1       1.541   0.000   0.000  1.00  0.00           C\n"
              + "HETATM    3  O1  UNL     1       2.054   1.346   0.200  1.00  0.00           O\n"
              + "CONECT    1    2\nCONECT    2    1    3\nCONECT    3    2\nEND\n");
        MainContext viewer = EditorWindow.openViewer("CCO");
        AppContext app = AppContext.instance();

        open3d(viewer, pdb, FileFormat.PDB);
        EditorWindow.onEdt(() -> {
            ArrayList<AtomShape> atoms = viewer.getContent().getAtoms();
            assertEquals(1.541f, atoms.get(0).getPosition3D().distance(atoms.get(1).getPosition3D()), 0.001f);
            assertEquals(1.346f, atoms.get(2).getPosition3D().y, 0.001f);
            // Restore (OpenFileAction4.openFile with reload, after its licence check): the same
            // document reads the file again, which then stands in the scene once
            viewer.getLoader().load(FileFormat.PDB, new TokenReader(pdb));
            assertEquals(3, viewer.getContent().getAtoms().size());
            assertEquals(2, viewer.getContent().getBonds().size());
        });
        FileFormat[] formats = {FileFormat.PDB, FileFormat.MOL, FileFormat.XYZ};
        // what Save As writes once past its activation gate
        EditorWindow.onEdt(() -> {
            for (FileFormat format : formats)
                viewer.getPanels().getMenus().getRecentFilesMenu().getHelpMenu().writeFile(saved(dir, format).getPath(), format, format.name());
        });
        for (FileFormat format : formats) {
            open3d(viewer, saved(dir, format), format);
            EditorWindow.onEdt(() -> {
                ArrayList<AtomShape> atoms = viewer.getContent().getAtoms();
                assertEquals(3, atoms.size(), format.name());
                assertEquals(1.541f, atoms.get(0).getPosition3D().distance(atoms.get(1).getPosition3D()), 0.001f, format.name());
            });
            boolean[] done = new boolean[1];
            SwingUtilities.invokeLater(() -> {
                try {
                    app.getModel().load(format, new TokenReader(saved(dir, format)));
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                done[0] = true;
            });
            answer("Yes", () -> done[0]);
            EditorWindow.onEdt(() -> assertEquals("C2H6O", new FormulaCitation().buildFormula(app.getDocument().getMolecules().get(0)), format.name()));
        }
        // the 2D window's PDB is read in its pixels, as before
        EditorWindow.onEdt(() -> {
            app.getModel().load(FileFormat.PDB, new TokenReader(pdb));
            DrawableBond bond = app.getDocument().getBonds().get(0);
            assertEquals(1.541f * ChartUtil.getScale(false), bond.getFirstAtom().getPosition2D().distance(bond.getSecondAtom().getPosition2D()), 0.01f);
        });
    }

    private static File saved(Path dir, FileFormat format) {
        return dir.resolve("saved." + format.name().toLowerCase()).toFile();
    }

    /** What File, Open... does in the 3D window after its licence check: a new tab reading the file. */
    private static void open3d(MainContext viewer, File file, FileFormat format) throws Exception {
        boolean[] done = new boolean[1];
        SwingUtilities.invokeLater(() -> {
            viewer.getGui().getDocuments().setModified(file.getName(), false);
            try {
                viewer.getLoader().load(format, new TokenReader(file));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            done[0] = true;
        });
        // an XYZ file asks whether to deduce its bonds
        answer("No", () -> done[0]);
    }

    /** Answers the questions shown with the button until done. */
    private static void answer(String text, BooleanSupplier done) throws Exception {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            EditorWindow.onEdt(() -> {
                try {
                    EditorWindow.button(JButton.class, b -> b.isShowing() && text.equals(b.getText())).doClick();
                } catch (AssertionError noQuestion) {
                }
            });
        }
    }
}
