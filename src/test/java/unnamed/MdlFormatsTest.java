/*
 * Builds MDL text in memory, reads it through a fresh document of the matching format, and checks
 * charges, isotopes, bond orders, SD data fields and the roles of reaction components. Two tests
 * also write with the program and read the output back, so writer and reader are checked against
 * each other. The V3000 test sets the global mdlForceV3000 setting only for the write and restores
 * it in a finally block. The last test checks the column slicing of TokenReader before any line
 * has been read.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import org.junit.jupiter.api.Test;

/**
 * MDL molfiles, SD files and reaction files as other programs write them, and the V3000 form the
 * program writes when the setting asks for it.
 */
class MdlFormatsTest {

    /**
     * Returns the filled document or lets the read throw; the broken-molfile check relies on the
     * FileNameError coming from here.
     */
    private static ChemDocument read(FileFormat format, String text) throws Exception {
        ChemDocument document = format.createDocument();
        document.read(new TokenReader(new BufferedReader(new StringReader(text)), "test"), true);
        return document;
    }

    /** A V2000 molfile of a chain, 1.5 angstroms a bond, symbols left-justified as the format has them. */
    private static String molfile(String name, String... symbols) {
        // The header block: name line, program line, then a blank comment line.
        StringBuilder text = new StringBuilder(name).append("\n  -ISIS-  09012412002D\n\n");
        // Atom and bond counts, each three columns wide; a chain of n atoms has n-1 bonds, so four
        // symbols give "  4  3".
        text.append(String.format("%3d%3d  0  0  0  0  0  0  0  0999 V2000\n", symbols.length, symbols.length - 1));
        for (int i = 0; i < symbols.length; i++) {
            // Atom i sits at x = 1.5 * i. %-3s pads the symbol on the right to three columns, and
            // Locale.ROOT keeps the decimal point a dot.
            text.append(String.format(Locale.ROOT, "%10.4f%10.4f%10.4f %-3s 0  0  0  0  0  0  0  0  0  0  0  0\n", 1.5 * i, 0.0, 0.0, symbols[i]));
        }
        for (int i = 1; i < symbols.length; i++) {
            // Bond i joins atoms i and i+1, with 1-based numbers. Only the first bond has order 2,
            // so O,C,C,O gives O=C-C-O.
            text.append(String.format("%3d%3d  %d  0  0  0  0\n", i, i + 1, i == 1 ? 2 : 1));
        }
        return text.append("M  END\n").toString();
    }

    private static DrawableAtom atom(ChemDocument document, int index) {
        return (DrawableAtom) document.getAtoms().get(index);
    }

    @Test
    void molfilesOfBothVersionsGiveChargesIsotopesAndBonds() throws Exception {
        // Adds property lines before M  END: charge -1 on atom 4 and mass 13 on atom 3. File
        // numbers start at 1, so these are indices 3 and 2.
        String v2000 = molfile("acetate", "O", "C", "C", "O").replace("M  END", "M  CHG  1   4  -1\nM  ISO  1   3  13\nM  END");
        ChemDocument acetate = read(FileFormat.MOL, v2000);
        assertEquals("acetate", acetate.getHistory().getName());
        assertEquals(-1f, atom(acetate, 3).getChargeValue());
        assertEquals(13, atom(acetate, 2).getMassNumber());
        // The first bond, written with order 2, must read as DOUBLE.
        assertEquals(BondOrder.DOUBLE, ((Bond) acetate.getBonds().get(0)).getOrder());
        // a unit of the file is one bond length of the drawing
        assertEquals(1.5f * AppSettings.bondsLength.value, atom(acetate, 1).getPosition3D().x, 1e-3);

        // The V3000 form: CHG and MASS ride as keywords on the atom lines, and the single bond
        // carries CFG=1, which must read as PROTRUDING.
        String v3000 = "ammonium\n  prog\n\n  0  0  0     0  0            999 V3000\nM  V30 BEGIN CTAB\nM  V30 COUNTS 2 1 0 0 0\n"
                + "M  V30 BEGIN ATOM\nM  V30 1 N 0 0 0 0 CHG=1\nM  V30 2 C 1.5 0 0 0 MASS=13\nM  V30 END ATOM\n"
                + "M  V30 BEGIN BOND\nM  V30 1 1 1 2 CFG=1\nM  V30 END BOND\nM  V30 END CTAB\nM  END\n";
        ChemDocument ammonium = read(FileFormat.MOL, v3000);
        assertEquals(1f, atom(ammonium, 0).getChargeValue());
        assertEquals(13, atom(ammonium, 1).getMassNumber());
        assertEquals(BondOrder.PROTRUDING, ((Bond) ammonium.getBonds().get(0)).getOrder());
    }

    @Test
    void chargesOnTwoChargeLinesAllReadBack() throws Exception {
        // ten charges take two M  CHG lines, eight pairs and two
        String chain = molfile("decaammonium", "N", "N", "N", "N", "N", "N", "N", "N", "N", "N").replace("M  END",
                "M  CHG  8   1   1   2   1   3   1   4   1   5   1   6   1   7   1   8   1\nM  CHG  2   9   1  10   1\nM  END");
        // The first CHG line holds eight atom-charge pairs and the second holds two; each line's
        // count column gives how many pairs follow.
        ChemDocument read = read(FileFormat.MOL, chain);
        for (int i = 0; i < 10; i++) {
            assertEquals(1f, atom(read, i).getChargeValue(), "atom " + (i + 1));
        }
    }

    @Test
    void theV3000SettingWritesV3000ThatReadsBack() throws Exception {
        DrawableAtom nitrogen = new DrawableAtom("N", 0, 0);
        nitrogen.setCharge(1);
        DrawableAtom carbon = new DrawableAtom("C", 20, 0);
        // a label with a space, which the writer quotes
        DrawableAtom label = new DrawableAtom("Boc Gly", 40, 0);
        DrawableMolecule molecule = new DrawableMolecule(new ArrayList(Arrays.asList(nitrogen, carbon, label)),
                new ArrayList(Arrays.asList(new DrawableBond(nitrogen, carbon, BondOrder.TRIPLE))));
        // Kept so the finally block can restore the global setting, whether or not the write
        // throws.
        boolean forced = AppSettings.mdlForceV3000.value;
        AppSettings.mdlForceV3000.value = true;
        StringWriter text = new StringWriter();
        try {
            // One molecule and an empty shape list, with default export options.
            FileFormat.MOL.createDocument().write(new BufferedWriter(text), "test", new ArrayList(Arrays.asList(molecule)), new ArrayList(), new ExportOptions());
        } finally {
            AppSettings.mdlForceV3000.value = forced;
        }
        assertTrue(text.toString().contains("V3000"));
        // Reading the output back checks the charge, the triple bond and the quoted label
        // together.
        ChemDocument read = read(FileFormat.MOL, text.toString());
        assertEquals(1f, atom(read, 0).getChargeValue());
        assertEquals(BondOrder.TRIPLE, ((Bond) read.getBonds().get(0)).getOrder());
        assertEquals("Boc Gly", atom(read, 2).getSymbol());
    }

    @Test
    void anSdFileGivesEveryRecordItsFieldsAndTheDocumentInformation() throws Exception {
        // The first record carries TITLE and AUTHOR fields, which become document information,
        // plus a boiling point field. The second record has only a boiling point.
        String sdf = molfile("methanol", "C", "O") + "> <TITLE>\nAlcohols\n\n> <AUTHOR>\nA. Chemist\n\n> <boiling point>\n64.7\n\n$$$$\n"
                + molfile("ethanol", "C", "C", "O") + "> <boiling point>\n78.4\n\n$$$$\n";
        SDFileIO document = (SDFileIO) read(FileFormat.SDF, sdf);
        assertEquals(2, document.getMolecules().size());
        assertEquals("Alcohols", document.getHistory().getTitle());
        assertEquals("A. Chemist", document.getHistory().getAuthor());
        // relayout returns name-value pairs; the last pair belongs to the second record, so it
        // holds 78.4.
        Pair last = (Pair) document.relayout().get(document.relayout().size() - 1);
        assertEquals("boiling point", last.getFirst());
        assertEquals("78.4", last.getSecond());

        // a record that cannot be read ends the file; the records before it stay
        SDFileIO cut = (SDFileIO) read(FileFormat.SDF, molfile("methanol", "C", "O") + "$$$$\nbroken\n  prog\n\n\n$$$$\n");
        assertEquals(2, cut.getAtoms().size());
        // Read as a single molfile, the same kind of header throws FileNameError instead of being
        // passed over.
        assertThrows(FileNameError.class, () -> read(FileFormat.MOL, "no table\n  prog\n\n   \n"));
    }

    @Test
    void anSdFieldHeadedOnlyByANumberIsPassedOverAndTheFileMayEndAfterAValue() throws Exception {
        // the format lets a data header carry a registry number alone, with no <name>
        String sdf = molfile("methanol", "C", "O") + "> 25\nsample\n\n$$$$\n" + molfile("ethanol", "C", "C", "O") + "> <boiling point>\n78.4\n";
        // If the reader loops on the nameless header or the missing terminator, the test fails
        // after 10 seconds instead of hanging.
        SDFileIO document = assertTimeoutPreemptively(Duration.ofSeconds(10), () -> (SDFileIO) read(FileFormat.SDF, sdf));
        assertEquals(2, document.getMolecules().size());
        // The nameless field is skipped, so the first pair is ethanol's boiling point.
        assertEquals("78.4", ((Pair) document.relayout().get(0)).getSecond());
    }

    @Test
    void aReactionFileMarksItsReactantsAndProductsOnTheArrow() throws Exception {
        // $RXN, the name, a program line, a blank line, then counts of 2 reactants and 1 product.
        // Each component follows its own $MOL line, reactants first.
        String rxn = "$RXN\nesterification\n      ISIS     090120241200\n\n  2  1\n$MOL\n" + molfile("", "C", "C", "O") + "$MOL\n"
                + molfile("", "C", "O") + "$MOL\n" + molfile("", "C", "C", "O", "C");
        ChemDocument reaction = read(FileFormat.RXN, rxn);
        assertEquals("esterification", reaction.getHistory().getName());
        ArrowLine arrow = (ArrowLine) reaction.getShapes().get(0);
        // Reactants are kept as the arrow's plus markers and products as its back markers. The one
        // product's fragment has the 4 atoms of the C,C,O,C molfile.
        assertEquals(2, arrow.getPlusMarkers().size());
        assertEquals(1, arrow.getPlusMarkersBack().size());
        assertEquals(4, ((DrawableAtom) arrow.getPlusMarkersBack().get(0)).getFragment().getAtoms().size());

        // the program writes the arrow's reactants and products back in the same way
        StringWriter text = new StringWriter();
        // Writes the molecules and shapes, including the arrow, back as RXN and rereads them, so
        // the roles must survive the round trip.
        FileFormat.RXN.createDocument().write(new BufferedWriter(text), "test", reaction.getMolecules(), reaction.getShapes(), new ExportOptions());
        ArrowLine written = (ArrowLine) read(FileFormat.RXN, text.toString()).getShapes().get(0);
        assertEquals(2, written.getPlusMarkers().size());
        assertEquals(1, written.getPlusMarkersBack().size());
    }

    @Test
    void aColumnOfAReaderNotYetReadComesFromItsFirstLine() throws Exception {
        TokenReader counts = new TokenReader(new BufferedReader(new StringReader("  3  2  0  0  0  0  0  0  0  0999 V2000\n")), "test");
        // substring slices columns 0-3 of the first line, "  3", and the test expects it trimmed
        // to "3", although no line has been read yet.
        assertEquals("3", counts.substring(0, 3));
        assertEquals("2", counts.substring(3, 6));
    }
}
