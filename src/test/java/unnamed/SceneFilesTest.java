package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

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
 * scene, and Save As writes the scene as PDB, MOL, XYZ, Mol2, Maestro and SMD that read back the
 * same in the 3D and the 2D window; bonds are deduced for files without them in each window.
 */
class SceneFilesTest {

    @AfterAll
    static void closeWindows() throws Exception {
        EditorWindow.closeViewer();
    }

    @Test
    void aPdbOpensInAngstromsAndSaveAsWritesTheSceneBack(@TempDir Path dir) throws Exception {
        File pdb = dir.resolve("ethanol.pdb").toFile();
        // These are fixed-column PDB records: C2 lies 1.541 from C1 along x and O1 at y 1.346. The
        // assertions below rely on those numbers.
        Files.writeString(pdb.toPath(),
                "HETATM    1  C1  UNL     1       0.000   0.000   0.000  1.00  0.00           C\n"
              + "HETATM    2  C2  UNL     1       1.541   0.000   0.000  1.00  0.00           C\n"
              + "HETATM    3  O1  UNL     1       2.054   1.346   0.200  1.00  0.00           O\n"
              + "CONECT    1    2\nCONECT    2    1    3\nCONECT    3    2\nEND\n");
        MainContext viewer = EditorWindow.openViewer("CCO");
        AppContext app = AppContext.instance();

        // The PDB has CONECT records, so "No" answers any question about deducing bonds.
        open3d(viewer, pdb, FileFormat.PDB, "No");
        EditorWindow.onEdt(() -> {
            ArrayList<AtomShape> atoms = viewer.getContent().getAtoms();
            assertEquals(1.541f, atoms.get(0).getPosition3D().distance(atoms.get(1).getPosition3D()), 0.001f);
            assertEquals(1.346f, atoms.get(2).getPosition3D().y, 0.001f);
            // Restore (OpenFileAction4.openFile with reload, after its licence check): the same
            // document reads the file again, which then stands in the scene once
            viewer.getLoader().importDocument(FileFormat.PDB, new TokenReader(pdb));
            // Three atoms and two bonds show that the reread replaced the scene instead of adding
            // a second copy.
            assertEquals(3, viewer.getContent().getAtoms().size());
            assertEquals(2, viewer.getContent().getBonds().size());
        });
        FileFormat[] formats = {FileFormat.PDB, FileFormat.MOL, FileFormat.XYZ, FileFormat.MOL2, FileFormat.MAE, FileFormat.SMD};
        // what Save As writes once past its activation gate
        EditorWindow.onEdt(() -> {
            // Every format is written before any is read back, so each file holds the scene from
            // the PDB and not a scene opened from another saved file.
            for (FileFormat format : formats)
                viewer.getPanels().getMenuBar().getRecentFilesMenu().getSaveAsAction().writeFile(saved(dir, format).getPath(), format, format.name());
        });
        for (FileFormat format : formats) {
            open3d(viewer, saved(dir, format), format, "No");
            EditorWindow.onEdt(() -> {
                ArrayList<AtomShape> atoms = viewer.getContent().getAtoms();
                assertEquals(3, atoms.size(), format.name());
                // A distance of 1.541 within 0.001 shows that no format rescaled the angstroms on
                // the way through.
                assertEquals(1.541f, atoms.get(0).getPosition3D().distance(atoms.get(1).getPosition3D()), 0.001f, format.name());
            });
            // "Yes" lets the 2D window deduce bonds for formats that carry none, such as XYZ.
            read(() -> app.getModel().load(format, new TokenReader(saved(dir, format))), "Yes");
            EditorWindow.onEdt(() -> {
                // The format's name in each message tells which file failed.
                assertEquals("C2H6O", new FormulaCitation().buildFormula(app.getDocument().getMolecules().get(0)), format.name());
                // drawn at the drawing's scale of the file's angstroms; a MOL file at its bond length instead
                ArrayList<DrawableAtom> atoms = app.getDocument().getAtoms();
                if (format != FileFormat.MOL)
                    assertEquals(1.541f * ChartUtil.getScale(false), atoms.get(0).getPosition3D().distance(atoms.get(1).getPosition3D()), 0.01f, format.name());
            });
        }
        // the 2D window's PDB is read in its pixels, as before
        EditorWindow.onEdt(() -> {
            // This read uses the default of the PDB pixel setting.
            app.getModel().load(FileFormat.PDB, new TokenReader(pdb));
            DrawableBond bond = app.getDocument().getBonds().get(0);
            assertEquals(1.541f * ChartUtil.getScale(false), bond.getFirstAtom().getPosition2D().distance(bond.getSecondAtom().getPosition2D()), 0.01f);
        });
    }

    @Test
    void bondsAreDeducedInTheAtomsUnitsWithTheRadiusMultiplier(@TempDir Path dir) throws Exception {
        File methane = dir.resolve("methane.xyz").toFile();
        // Each C-H is sqrt(3 × 0.629²) ≈ 1.09 and each H-H ≈ 1.78, so exactly 4 bonds are
        // expected.
        Files.writeString(methane.toPath(), "5\nmethane\nC 0 0 0\nH 0.629 0.629 0.629\nH -0.629 -0.629 0.629\nH -0.629 0.629 -0.629\nH 0.629 -0.629 -0.629\n");
        File water = dir.resolve("water.xyz").toFile();
        // The second hydrogen is also sqrt(0.295² + 1.112²) ≈ 1.15 from O, and the two hydrogens
        // are ≈ 1.82 apart. Two bonds are expected once the multiplier is 1.3.
        Files.writeString(water.toPath(), "3\nwater, O-H 1.15\nO 0 0 0\nH 1.15 0 0\nH -0.295 1.112 0\n");
        // ethanol without bonds: C-C 1.54, C-O 1.39, C-H 1.10, O-H 0.97
        float[][] xyz = {{0, 0, 0}, {1.54f, 0, 0}, {2.004f, 1.31f, 0}, {-0.367f, -1.037f, 0}, {-0.367f, 0.518f, -0.898f},
                {-0.367f, 0.518f, 0.898f}, {1.906f, -0.518f, -0.898f}, {1.906f, -0.518f, 0.898f}, {1.25f, 1.921f, 0}};
        StringBuilder pdb = new StringBuilder();
        // The CRD header is a title line starting with "*", a lone "*", then the atom count of 9.
        StringBuilder crd = new StringBuilder("* ethanol\n*\n    9\n");
        for (int i = 0; i < xyz.length; i++) {
            // Indexes 0 and 1 are the carbons and 2 the oxygen, matching the order of xyz.
            String element = i < 2 ? "C" : i == 2 ? "O" : "H";
            // The PDB line starts the coordinates at column 31, as 8.3 fields. No CONECT lines are
            // written, so the bonds have to be deduced.
            pdb.append(String.format("HETATM%5d  %-3s UNL     1    %8.3f%8.3f%8.3f  1.00  0.00           %s%n", i + 1, element + (i + 1), xyz[i][0], xyz[i][1], xyz[i][2], element));
            // The CRD line holds the atom number, residue number, residue and atom names, three
            // 10.5 coordinates and the segment MAIN.
            crd.append(String.format("%5d%5d %-4s %-4s%10.5f%10.5f%10.5f MAIN 1      0.00000%n", i + 1, 1, "ETH", element + (i + 1), xyz[i][0], xyz[i][1], xyz[i][2]));
        }
        File ethanolPdb = dir.resolve("ethanol.pdb").toFile();
        Files.writeString(ethanolPdb.toPath(), pdb + "END\n");
        File ethanolCrd = dir.resolve("ethanol.crd").toFile();
        Files.writeString(ethanolCrd.toPath(), crd);
        MainContext viewer = EditorWindow.openViewer("CCO");
        AppContext app = AppContext.instance();
        // Both settings are static and shared with later tests, so they are kept here and put back
        // in the finally.
        float leeway = AppSettings.bondDeducerLeeway.value;
        boolean toPixels = AppSettings.filePdbConvertToPixels.value;
        try {
            open3d(viewer, methane, FileFormat.XYZ, "Yes");
            EditorWindow.onEdt(() -> assertEquals(4, viewer.getContent().getBonds().size()));
            for (File file : new File[] {ethanolPdb, ethanolCrd}) {
                // Neither ethanol file holds bonds, so all 8 are deduced.
                open3d(viewer, file, file == ethanolPdb ? FileFormat.PDB : FileFormat.CRD, "Yes");
                EditorWindow.onEdt(() -> assertEthanolBonds(viewer.getContent().getBonds()));
            }
            // the Radius Multiplier of Preferences, Calculations, in both windows
            AppSettings.bondDeducerLeeway.value = 1.3f;
            open3d(viewer, water, FileFormat.XYZ, "Yes");
            EditorWindow.onEdt(() -> assertEquals(2, viewer.getContent().getBonds().size()));
            read(() -> app.getModel().load(FileFormat.XYZ, new TokenReader(water)), "Yes");
            EditorWindow.onEdt(() -> assertEquals(2, app.getDocument().getBonds().size()));
            // the 2D window's PDB kept in angstroms
            AppSettings.bondDeducerLeeway.value = leeway;
            // Keeping the PDB in angstroms lets the 1.6 limit of assertEthanolBonds hold in the 2D
            // window too.
            AppSettings.filePdbConvertToPixels.value = false;
            read(() -> app.getModel().load(FileFormat.PDB, new TokenReader(ethanolPdb)), "Yes");
            EditorWindow.onEdt(() -> assertEthanolBonds(app.getDocument().getBonds()));
        } finally {
            AppSettings.bondDeducerLeeway.value = leeway;
            AppSettings.filePdbConvertToPixels.value = toPixels;
        }
    }

    /** The ethanol's 8 bonds, none longer than 1.6 angstroms. */
    private static void assertEthanolBonds(ArrayList<? extends Bond> bonds) {
        // Ethanol has 8 bonds: C-C, C-O, five C-H and one O-H. The longest is 1.54, so any pair
        // farther than 1.6 apart is a wrongly deduced bond.
        assertEquals(8, bonds.size());
        for (Bond bond : bonds)
            assertTrue(bond.getFirstAtom().getPosition3D().distance(bond.getSecondAtom().getPosition3D()) < 1.6f);
    }

    private static File saved(Path dir, FileFormat format) {
        // This gives names such as saved.mol2, one file per format.
        return dir.resolve("saved." + format.name().toLowerCase()).toFile();
    }

    /**
     * What File, Open... does in the 3D window after its licence check: a new tab reading the
     * file; an XYZ file asks whether to deduce its bonds, which is answered.
     */
    private static void open3d(MainContext viewer, File file, FileFormat format, String answer) throws Exception {
        read(() -> {
            viewer.getGui().getCanvas().setModified(file.getName(), false);
            viewer.getLoader().importDocument(format, new TokenReader(file));
        }, answer);
    }

    /** Reads on the event thread, answering its questions with the button. */
    private static void read(EditorWindow.Body read, String answer) throws Exception {
        // The read runs on the event thread while this thread answers the modal questions that
        // would otherwise block it. The array lets the lambda report completion.
        boolean[] done = new boolean[1];
        SwingUtilities.invokeLater(() -> {
            try {
                read.run();
            } catch (Exception e) {
                // Runnable cannot throw checked exceptions. If one is thrown, done stays false and
                // answer waits out its full time.
                throw new RuntimeException(e);
            }
            done[0] = true;
        });
        answer(answer, () -> done[0]);
    }

    /** Answers the questions shown with the button until done. */
    private static void answer(String text, BooleanSupplier done) throws Exception {
        // This polls at most 100 times at 100 ms, about 10 seconds, and then returns without
        // failing. The caller's assertions catch an unfinished read.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            EditorWindow.onEdt(() -> {
                try {
                    // An AssertionError means no such button is showing yet, so it is ignored and
                    // the poll tries again.
                    EditorWindow.button(JButton.class, b -> b.isShowing() && text.equals(b.getText())).doClick();
                } catch (AssertionError noQuestion) {
                }
            });
        }
    }
}
