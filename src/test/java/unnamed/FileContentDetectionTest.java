/*
 * Writes a three-atom molecule, carbon double bonded to oxygen and single bonded to nitrogen, in
 * each format to a file whose extension is unknown. It then checks that FileFormat.forContent
 * names the expected format from the header, and that this format's document reads the three atoms
 * back from the same reader.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/**
 * Open on a file whose name has no known extension: the format is told from its first four lines,
 * joined without line breaks as the reader hands them over, then the reader is reset and the whole
 * file is read from its start.
 */
class FileContentDetectionTest {

    @TempDir
    Path folder;

    /**
     * Each pair is the format written and the format expected; an SDF file is told as MOL.
     */
    @ParameterizedTest(name = "{0}")
    @CsvSource({ "MOL, MOL", "SDF, MOL", "ICL, ICL", "IC3, IC3", "PDB, PDB", "MOL2, MOL2", "SMILES, SMILES", "INCHI, INCHI" })
    void aFileWithoutExtensionIsToldByItsFirstLines(FileFormat written, FileFormat told) throws Exception {
        // The oxygen and the nitrogen sit one bond length on either side of the carbon.
        float bond = AppSettings.bondsLength.value;
        DrawableAtom carbon = new DrawableAtom("C", 0, 0);
        DrawableAtom oxygen = new DrawableAtom("O", bond, 0);
        DrawableAtom nitrogen = new DrawableAtom("N", -bond, 0);
        DrawableMolecule molecule = new DrawableMolecule(new ArrayList(Arrays.asList(carbon, oxygen, nitrogen)),
                new ArrayList(Arrays.asList(new DrawableBond(carbon, oxygen, BondOrder.DOUBLE), new DrawableBond(carbon, nitrogen, BondOrder.SINGLE))));
        File file = folder.resolve("structure.data").toFile();
        written.createDocument().write(new BufferedWriter(new FileWriter(file)), file.getName(), new ArrayList(Arrays.asList(molecule)), new ArrayList(), new ExportOptions());

        TokenReader reader = new TokenReader(file);
        reader.readLines(4);
        String header = reader.getBlock();
        reader.reset();
        // The extension maps to no format, so only the content decides.
        assertEquals(null, FileFormat.forExtension(CanvasRenderer.getExtension(file.getName())));
        assertEquals(told, FileFormat.forContent(header));
        // The PDB connectivity setting is switched off for the read and restored in the finally
        // block, so a failed assertion still leaves it as it was found.
        boolean presetConnectivity = AppSettings.filePdbUsePresetConnectivity.value;
        AppSettings.filePdbUsePresetConnectivity.value = false;
        try {
            ChemDocument document = told.createDocument();
            document.read(reader, true);
            assertEquals(3, document.getAtoms().size());
        } finally {
            AppSettings.filePdbUsePresetConnectivity.value = presetConnectivity;
        }
    }
}
