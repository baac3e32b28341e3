/*
 * These tests read and write line notations through FileFormat documents. read() parses text into
 * an AbstractSmilesWriter document through a TokenReader, and write() turns a list of molecules
 * into trimmed text. Results are checked through the document's atoms, bonds, molecules and
 * messages. The round trips compare written text with what reading it back gives. One ethyl
 * radical structure serves both the SMILES and the InChI round trips.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

/**
 * The line notations: SMILES as other programs write it, its mistakes reported to the user, and
 * InChI written for a drawn structure and read back into one.
 */
class LineNotationTest {

    private static AbstractSmilesWriter read(FileFormat format, String text) throws Exception {
        // A format passed here must create a document of this type, or the cast throws.
        AbstractSmilesWriter document = (AbstractSmilesWriter) format.createDocument();
        // For the malformed inputs below, reading completes and the problems show up in
        // getMessages() rather than as an exception.
        document.read(new TokenReader(new BufferedReader(new StringReader(text)), "test"), true);
        return document;
    }

    private static String write(FileFormat format, ArrayList molecules) throws Exception {
        StringWriter text = new StringWriter();
        // The write gets an empty second list and default ExportOptions. trim() drops surrounding
        // whitespace such as a final line end, so results compare with bare strings like "[CH2]C".
        format.createDocument().write(new BufferedWriter(text), "test", molecules, new ArrayList(), new ExportOptions());
        return text.toString().trim();
    }

    /** The ethyl radical as the Single Electron attribute draws it: a single electron on one carbon of ethane. */
    private static ArrayList ethylRadical() {
        DrawableAtom methylene = new DrawableAtom("C", 0, 0);
        DrawableAtom methyl = new DrawableAtom("C", 20, 0);
        DrawableMolecule ethyl = new DrawableMolecule(new ArrayList(Arrays.asList(methylene, methyl)),
                new ArrayList(Arrays.asList(new DrawableBond(methylene, methyl, BondOrder.SINGLE))));
        // This call on the first carbon alone sets it apart from the methyl. Written as SMILES,
        // the structure becomes [CH2]C and its formula gains the radical dot.
        methylene.addBond(0);
        return new ArrayList(Arrays.asList(ethyl));
    }

    private static String formula(ChemDocument document) {
        // Only the first molecule is used, and every structure passed here is a single fragment.
        return new FormulaCitation().buildFormula((AbstractMolecule) document.getMolecules().get(0));
    }

    private static int count(ChemDocument document, BondOrder order) {
        // Counts bonds of one order across the whole document: for example, six RESONANCE bonds
        // for the aromatic pyridine ring.
        int count = 0;
        for (Object bond : document.getBonds()) {
            count += ((Bond) bond).getOrder() == order ? 1 : 0;
        }
        return count;
    }

    @Test
    void smilesGivesAromaticRingsChargesIsotopesAndFragments() throws Exception {
        AbstractSmilesWriter pyridine = read(FileFormat.SMILES, "c1ccncc1");
        // Lowercase aromatic atoms give resonance bonds, not alternating single and double ones.
        // Atoms keep the order of the string, so index 3 is the n.
        assertEquals(6, count(pyridine, BondOrder.RESONANCE));
        assertEquals("N", ((DrawableAtom) pyridine.getAtoms().get(3)).getSymbol());

        // The dot separates fragments, which gives two molecules. The H4 inside the bracket
        // becomes the ammonium's implicit hydrogen count of 4.
        AbstractSmilesWriter salt = read(FileFormat.SMILES, "[NH4+].[Cl-]");
        assertEquals(2, salt.getMolecules().size());
        DrawableAtom ammonium = (DrawableAtom) salt.getAtoms().get(0);
        assertEquals(1f, ammonium.getChargeValue());
        assertEquals(4, ammonium.getImplicitHydrogens());

        assertEquals(2, ((DrawableAtom) read(FileFormat.SMILES, "[2H]OC").getAtoms().get(0)).getMassNumber());
        // %10 is a two-digit ring closure: three atoms closed into a ring give three bonds.
        assertEquals(3, read(FileFormat.SMILES, "C%10CC%10").getBonds().size());
        // A valid string leaves the message list empty.
        assertTrue(read(FileFormat.SMILES, "CCO").getMessages().isEmpty());
        // a SMILES file's line: the name after a tab may hold spaces
        assertEquals(4, read(FileFormat.SMILES, "CC(=O)O\tacetic acid").getAtoms().size());
    }

    @Test
    void slnReadsAChargeWithoutSignAndReportsAnAttributeBeforeAnyAtom() throws Exception {
        // A charge attribute without a sign is read as positive, 2 here.
        assertEquals(2f, ((DrawableAtom) read(FileFormat.SLN, "Ca[charge=2]").getAtoms().get(0)).getChargeValue());
        // An attribute bracket with no atom before it is reported as the first message, not
        // thrown.
        assertTrue(read(FileFormat.SLN, "[1]CH4").getMessages().get(0).toString().contains("Attributes should directly follow an atom or a bond"));
    }

    @Test
    void aBracketAtomsHydrogenCountKeepsTheEthylRadicalThroughSmiles() throws Exception {
        String smiles = write(FileFormat.SMILES, ethylRadical());
        assertEquals("[CH2]C", smiles);
        // Writing, reading back and writing again must give the same string, so the radical
        // survives both directions.
        AbstractSmilesWriter read = read(FileFormat.SMILES, smiles);
        assertEquals("C2H5\u2022", formula(read));
        assertEquals(smiles, write(FileFormat.SMILES, read.getMolecules()));
    }

    @Test
    void malformedSmilesIsReportedAndWhatCouldBeReadIsKept() throws Exception {
        AbstractSmilesWriter unclosed = read(FileFormat.SMILES, "C1CC");
        // The three atoms stay in the document even though ring 1 never closes, and the first
        // message reports the open ring.
        assertEquals(3, unclosed.getAtoms().size());
        assertTrue(unclosed.getMessages().get(0).toString().contains("There are unclosed rings"));
        assertTrue(read(FileFormat.SMILES, "C(C").getMessages().get(0).toString().contains("There is a missing ')'"));
    }

    @Test
    void inchiIsWrittenForADrawingAndReadIntoAStructure() throws Exception {
        DrawableAtom methyl = new DrawableAtom("C", 0, 0);
        DrawableAtom methylene = new DrawableAtom("C", 20, 0);
        DrawableAtom hydroxyl = new DrawableAtom("O", 40, 0);
        // Ethanol is drawn as three heavy atoms with no explicit hydrogens. The writer fills the
        // /h layer from implied hydrogens: one on atom 3 (O), two on atom 2 and three on atom 1.
        DrawableMolecule ethanol = new DrawableMolecule(new ArrayList(Arrays.asList(methyl, methylene, hydroxyl)),
                new ArrayList(Arrays.asList(new DrawableBond(methyl, methylene, BondOrder.SINGLE), new DrawableBond(methylene, hydroxyl, BondOrder.SINGLE))));
        StringWriter text = new StringWriter();
        FileFormat.INCHI.createDocument().write(new BufferedWriter(text), "test", new ArrayList(Arrays.asList(ethanol)), new ArrayList(), new ExportOptions());
        assertEquals("InChI=1S/C2H6O/c1-2-3/h3H,2H2,1H3", text.toString().trim());

        // The group (H,3,4) shares one hydrogen between both oxygens, yet the reader still places
        // exactly one double bond among the four heavy atoms.
        AbstractSmilesWriter aceticAcid = read(FileFormat.INCHI, "InChI=1S/C2H4O2/c1-2(3)4/h1H3,(H,3,4)");
        assertEquals(4, aceticAcid.getAtoms().size());
        assertEquals(1, count(aceticAcid, BondOrder.DOUBLE));
    }

    @Test
    void anInchiWithARadicalIsReadBackWithIt() throws Exception {
        String inchi = write(FileFormat.INCHI, ethylRadical());
        // The hydrogen layer 1H2,2H3 totals five hydrogens, one fewer than ethane, and reading it
        // back restores the radical formula.
        assertEquals("InChI=1S/C2H5/c1-2/h1H2,2H3", inchi);
        assertEquals("C2H5\u2022", formula(read(FileFormat.INCHI, inchi)));
        // a triplet is the atom's radical style, whose symbol the layout places
        DrawableAtom ethylidene = (DrawableAtom) read(FileFormat.INCHI, "InChI=1S/C2H4/c1-2/h1H,2H3").getAtoms().get(0);
        assertEquals(RadicalType.DIVALENT_TRIPLET, ethylidene.getRadicalStyle());
    }
}
