/*
 * Round-trips one small drawing through each chemical format in the parameter table and counts
 * what comes back. save adds the drawing to the shared application model, writes it through the
 * application's file writer as bytes or as characters depending on the format's flavor, and then
 * clears the model. open picks the format from the file's extension and reads it. Both helpers
 * switch off PDB preset connectivity and restore it afterwards, and open also saves and restores
 * the secondary options around the read, so no run leaves changed settings for the next one.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.TreeMap;

import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/**
 * Save a drawing in each chemical format as Save As writes it (through the application's file
 * writer) and open the file again as Open reads it (format by extension, binary formats from a
 * byte stream): the structure comes back as far as the format can hold it.
 */
class ChemicalFileRoundTripTest {

    @TempDir
    Path folder;

    /** C(=N)[O-], drawn with the editor's bond length. */
    private static DrawableMolecule drawing() {
        // Both bonds get the current editor bond length, with the oxygen and the nitrogen on
        // opposite sides of the carbon at x = +length and x = -length.
        float bond = AppSettings.bondsLength.value;
        DrawableAtom carbon = new DrawableAtom("C", 0, 0);
        DrawableAtom oxygen = new DrawableAtom("O", bond, 0);
        oxygen.setCharge(-1);
        DrawableAtom nitrogen = new DrawableAtom("N", -bond, 0);
        ArrayList bonds = new ArrayList(Arrays.asList(new DrawableBond(carbon, oxygen, BondOrder.SINGLE),
                new DrawableBond(carbon, nitrogen, BondOrder.DOUBLE)));
        return new DrawableMolecule(new ArrayList(Arrays.asList(carbon, oxygen, nitrogen)), bonds);
    }

    private File save(FileFormat format) throws Exception {
        // The format's first registered extension names the file, and open later maps that
        // extension back to a format.
        File file = folder.resolve("drawing." + format.getDescriptor().getExtensions()[0]).toFile();
        AppContext app = AppContext.instance();
        // The file writer takes no molecule argument, so the drawing goes into the shared model
        // here and is removed in the finally block even when writing throws.
        app.getModel().getMolecules().add(drawing());
        boolean presetConnectivity = AppSettings.filePdbUsePresetConnectivity.value;
        // preset connectivity would fetch the residue dictionaries from the protein data bank
        AppSettings.filePdbUsePresetConnectivity.value = false;
        try (BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(file))) {
            // Binary formats get the raw byte stream, and text formats get a writer over it in the
            // configured standard charset.
            if (format.getFlavor() == FileFlavor.BINARY) {
                app.getFileWriter().writeToStream(format, out, file.getName(), new ExportOptions());
            } else {
                app.getFileWriter().writeToWriter(format, new BufferedWriter(new OutputStreamWriter(out, AppSettings.standardCharset.value)), file.getName(), new ExportOptions());
            }
            // Returning inside try-with-resources closes and flushes the stream first, so the file
            // is complete before open reads it.
            return file;
        } finally {
            app.getModel().getMolecules().clear();
            AppSettings.filePdbUsePresetConnectivity.value = presetConnectivity;
        }
    }

    private static ChemDocument open(File file) throws Exception {
        FileFormat format = FileFormat.forExtension(CanvasRenderer.getExtension(file.getName()));
        // Binary formats are read from a byte stream labelled with the path, while text formats
        // give the file itself to the reader.
        TokenReader reader = format.getFlavor() == FileFlavor.BINARY
                ? new TokenReader(new BufferedInputStream(new FileInputStream(file)), file.getPath())
                : new TokenReader(file);
        boolean presetConnectivity = AppSettings.filePdbUsePresetConnectivity.value;
        AppSettings.filePdbUsePresetConnectivity.value = false;
        // a document of some formats (MRV) sets the drawing settings of its own
        String settings = PreferencesIO.toXml(AppSettings.secondaryOptions, null, null);
        try {
            ChemDocument document = format.createDocument();
            document.read(reader, true);
            return document;
        } finally {
            AppSettings.filePdbUsePresetConnectivity.value = presetConnectivity;
            // Putting the saved XML back undoes any drawing settings the document changed while
            // reading, even when the read throws.
            PreferencesIO.fromXml(AppSettings.secondaryOptions, settings);
        }
    }

    @ParameterizedTest(name = "{0}")
    @CsvSource({
            // format, bonds kept, bond orders kept, charges kept
            "MOL, true, true, true", "SDF, true, true, true", "SMILES, true, true, true", "SLN, true, true, true",
            "INCHI, true, true, true", "ICL, true, true, true", "IC3, true, true, true", "CWC_JS, true, true, true",
            "MRV, true, true, true", "SK2, true, true, true", "SKC, true, true, true", "MOL2, true, true, false",
            "SMD, true, true, false", "MAE, true, true, false", "PDB, true, false, false", "CRD, true, false, false",
            "XYZ, false, false, false" })
    void aSavedDrawingOpensWithItsStructure(FileFormat format, boolean bonds, boolean orders, boolean charges) throws Exception {
        // A format that keeps bonds must give one molecule, while XYZ, which keeps no bonds, gives
        // the three atoms back as three molecules.
        ArrayList molecules = open(save(format)).getMolecules();
        assertEquals(bonds ? 1 : 3, molecules.size());
        // A sorted map gives the element counts a fixed text, whatever order the atoms are read
        // in.
        TreeMap<String, Integer> elements = new TreeMap<String, Integer>();
        float charge = 0;
        int bondCount = 0;
        float bondOrders = 0;
        for (Object molecule : molecules) {
            for (Object atom : ((DrawableMolecule) molecule).getAtoms()) {
                elements.merge(((DrawableAtom) atom).getSymbol(), 1, Integer::sum);
                charge += ((DrawableAtom) atom).getChargeValue();
            }
            for (Object bond : ((DrawableMolecule) molecule).getBondList()) {
                bondCount++;
                // Orders are summed as values, so a single bond plus a double bond gives 3 when
                // both orders survive.
                bondOrders += ((Bond) bond).getOrder().getValue();
            }
        }
        assertEquals("{C=1, N=1, O=1}", elements.toString());
        assertEquals(bonds ? 2 : 0, bondCount);
        if (orders) {
            assertEquals(3f, bondOrders);
        }
        // Formats marked as dropping charges must total zero, so a charge that appears from
        // nowhere also fails them.
        assertEquals(charges ? -1f : 0f, charge);
    }
}
