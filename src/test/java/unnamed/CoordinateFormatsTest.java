/*
 * Reads Mol2, PDB and XYZ text the way a file load does: a format makes an empty document, which
 * parses a TokenReader over the string. The tests then check element symbols in reading order,
 * bond counts and orders, names and 3D positions. The PDB tests switch off the global
 * preset-connectivity setting around each read and restore it in a finally block, so later tests
 * see the value they started with. The last test also swaps the static monomer URL and uses the
 * shared monomer cache folder.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.BufferedReader;
import java.io.File;
import java.io.StringReader;
import java.nio.file.Path;
import java.util.Locale;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Files of 3D coordinates as other programs write them: Tripos Mol2 with its atom and bond types,
 * Protein Data Bank records with element columns, and XYZ with atomic numbers.
 */
class CoordinateFormatsTest {

    /**
     * Each call makes a fresh document, so no parsed state carries over from one test to the next.
     */
    private static ChemDocument read(FileFormat format, String text) throws Exception {
        ChemDocument document = format.createDocument();
        document.read(new TokenReader(new BufferedReader(new StringReader(text)), "test"), true);
        return document;
    }

    /**
     * Joins the symbols in the order the document holds its atoms, so a string such as CCOCl
     * checks the elements and their order together; an atom of another type would fail the cast.
     */
    private static String symbols(ChemDocument document) {
        StringBuilder symbols = new StringBuilder();
        for (Object atom : document.getAtoms()) {
            symbols.append(((DrawableAtom) atom).getSymbol());
        }
        return symbols.toString();
    }

    @Test
    void mol2AtomTypesAndAromaticBondsAreRead() throws Exception {
        // The header declares 7 atoms and 7 bonds. The ATOM block that follows gives six C.ar ring
        // atoms and one O.3 oxygen.
        StringBuilder mol2 = new StringBuilder("@<TRIPOS>MOLECULE\nphenol\n 7 7 0 0 0\nSMALL\nUSER_CHARGES\n\n@<TRIPOS>ATOM\n");
        for (int i = 0; i < 6; i++) {
            // Ring atom i sits at i times 60 degrees on a circle of radius 1.394, so atom 1 is at
            // (1.394, 0) and atom 4 at (-1.394, 0). Locale.ROOT keeps the decimal point a dot in
            // every locale.
            double angle = Math.PI / 3 * i;
            mol2.append(String.format(Locale.ROOT, "%7d C%-8d %10.4f%10.4f    0.0000 C.ar    1  PHN1   0.0000\n", i + 1, i + 1, 1.394 * Math.cos(angle), 1.394 * Math.sin(angle)));
        }
        mol2.append("      7 O7          2.7540    0.0000    0.0000 O.3     1  PHN1  -0.5000\n@<TRIPOS>BOND\n");
        for (int i = 0; i < 6; i++) {
            // Bond i joins atom i+1 to (i+1) % 6 + 1, so the sixth bond wraps from atom 6 back to
            // atom 1 and closes the ring; each ring bond is typed ar.
            mol2.append(String.format("%6d%6d%6d ar\n", i + 1, i + 1, (i + 1) % 6 + 1));
        }
        // The seventh bond, of type 1, joins ring atom 1 to the oxygen.
        mol2.append("     7     1     7 1\n");
        ChemDocument phenol = read(FileFormat.MOL2, mol2.toString());
        // The name line under the MOLECULE record becomes the document's history name.
        assertEquals("phenol", phenol.getHistory().getName());
        assertEquals("CCCCCCO", symbols(phenol));
        int aromatic = 0;
        for (Object bond : phenol.getBonds()) {
            // Only the six ar bonds should come in as RESONANCE; the C-O bond of type 1 is left
            // out, giving 6 of 7.
            aromatic += ((Bond) bond).getOrder() == BondOrder.RESONANCE ? 1 : 0;
        }
        assertEquals(6, aromatic);
        assertEquals(7, phenol.getBonds().size());
    }

    @Test
    void pdbAndXyzAtomsComeWithTheirElementsAndPositions() throws Exception {
        // Four HETATM records, each with its element at the end of the line, including the
        // two-letter CL. The chlorine lies 8 units along x, far from the other atoms.
        String pdb = "HEADER    ETHANOL\n"
                + "HETATM    1  C1  EOH A   1       0.000   0.000   0.000  1.00  0.00           C\n"
                + "HETATM    2  C2  EOH A   1       1.520   0.000   0.000  1.00  0.00           C\n"
                + "HETATM    3  O   EOH A   1       2.030   1.350   0.000  1.00  0.00           O\n"
                + "HETATM    4 CL   CLA B   2       8.000   0.000   0.000  1.00  0.00          CL\n"
                + "END\n";
        // Kept so the finally block can put the global setting back even if the read throws.
        boolean presetConnectivity = AppSettings.filePdbUsePresetConnectivity.value;
        // without the preset connectivity of the residue dictionaries, bonds come from distances
        AppSettings.filePdbUsePresetConnectivity.value = false;
        ChemDocument ethanol;
        try {
            ethanol = read(FileFormat.PDB, pdb);
        } finally {
            AppSettings.filePdbUsePresetConnectivity.value = presetConnectivity;
        }
        assertEquals("CCOCl", symbols(ethanol));
        // Bonds come from distances here. C1 to C2 is 1.52 and C2 to O is about 1.44 (sqrt(0.51² +
        // 1.35²)), while C1 to O is about 2.44 and the chlorine is at least 5.97 from every other
        // atom, so 2 bonds are expected.
        assertEquals(2, ethanol.getBonds().size());

        // A count line of 3, a comment line, then three atoms. The second atom is given by atomic
        // number 1 and must read as hydrogen, which makes the symbols OHH.
        ChemDocument water = read(FileFormat.XYZ, "3\nwater\nO 0.0 0.0 0.0\n1 0.96 0.0 0.0\nH -0.24 0.93 0.0\n");
        assertEquals("OHH", symbols(water));
        // The XYZ comment line is kept as the first history comment.
        assertEquals("water", ((StringSetting) water.getHistory().getComments().get(0)).value);
        // File coordinates are multiplied by ChartUtil.getScale(false), so an x of 0.96 becomes
        // 0.96 times that factor.
        assertEquals(0.96f * ChartUtil.getScale(false), ((DrawableAtom) water.getAtoms().get(1)).getPosition3D().x, 1e-3);

        // pasted as XYZ-like data, numbers written with an exponent or a leading point are coordinates
        XyzFileFormat pasted = (XyzFileFormat) FileFormat.XYZ.createDocument();
        // This read has no count or comment line. 9.6E-1 equals 0.96 and -.24 equals -0.24, so
        // each pasted x must match the x of the hydrogen at the same place in the water file.
        pasted.read(new TokenReader(new BufferedReader(new StringReader("H 9.6E-1 0.0 0.0\nH -.24 0.93 0.0\n")), "paste"));
        // Pasted atom i is compared with water atom i+1, because the water's atom 0 is the oxygen.
        for (int i = 0; i < 2; i++)
            assertEquals(((DrawableAtom) water.getAtoms().get(i + 1)).getPosition3D().x, ((DrawableAtom) pasted.getAtoms().get(i)).getPosition3D().x, 1e-3);
    }

    @Test
    void onlyTheFirstModelOfAPdbFileIsRead() throws Exception {
        // One methanol model, with C and O 1.43 apart.
        String model = "HETATM    1  C1  MOH A   1       0.000   0.000   0.000  1.00  0.00           C\n"
                + "HETATM    2  O   MOH A   1       1.430   0.000   0.000  1.00  0.00           O\n";
        boolean presetConnectivity = AppSettings.filePdbUsePresetConnectivity.value;
        AppSettings.filePdbUsePresetConnectivity.value = false;
        ChemDocument methanol;
        try {
            // ENDMDL as most programs write it, with no trailing blanks
            methanol = read(FileFormat.PDB, "MODEL        1\n" + model + "ENDMDL\nMODEL        2\n" + model + "ENDMDL\nEND\n");
        } finally {
            AppSettings.filePdbUsePresetConnectivity.value = presetConnectivity;
        }
        assertEquals("CO", symbols(methanol));
    }

    @Test
    void aResidueWhoseMonomerFileCannotBeFetchedIsNotCachedEmpty(@TempDir Path dir) throws Exception {
        // The folder is created and any cached EOH file is deleted, so the read has to try to
        // fetch the monomer.
        AppSettings.pdbMonomersDir.mkdirs();
        File cached = new File(AppSettings.pdbMonomersDir, "EOH");
        cached.delete();
        String monomers = PdbFile.monomerUrl;
        // the monomer server cannot give the file, as when offline
        PdbFile.monomerUrl = dir.resolve("missing").toUri().toString();
        ChemDocument ethanol;
        try {
            ethanol = read(FileFormat.PDB, "HETATM    1  C1  EOH A   1       0.000   0.000   0.000  1.00  0.00           C\n"
                    + "HETATM    2  C2  EOH A   1       1.520   0.000   0.000  1.00  0.00           C\nEND\n");
        } finally {
            PdbFile.monomerUrl = monomers;
        }
        // The read still finishes and gives the one C-C bond of the two atoms 1.52 apart.
        assertEquals(1, ethanol.getBonds().size());
        // else later starts would take the empty file for the residue's and never fetch it again
        assertFalse(cached.exists());
    }
}
