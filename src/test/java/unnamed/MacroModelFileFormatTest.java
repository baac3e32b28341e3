/*
 * These tests cover the MMD format. ColorTable.classify maps a drawn atom to a numeric type from
 * its element, charge and bonds. The writer emits those types, and reading the text back must
 * rebuild the elements, the charge and the bonds. The second test reads two copies of one
 * structure whose atom numbers restart at 1, and checks that each bond joins atoms of its own
 * copy.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

class MacroModelFileFormatTest {

    @Test
    void atomTypesCarryElementAndChargeThroughAFile() throws Exception {
        DrawableAtom carbon = new DrawableAtom("C", 0, 0);
        DrawableAtom oxygen = new DrawableAtom("O", 15, 0);
        oxygen.setCharge(-1);
        DrawableAtom nitrogen = new DrawableAtom("N", -15, 0);
        ArrayList bonds = new ArrayList(Arrays.asList(new DrawableBond(carbon, oxygen, BondOrder.SINGLE),
                new DrawableBond(carbon, nitrogen, BondOrder.DOUBLE)));
        DrawableMolecule molecule = new DrawableMolecule(new ArrayList(Arrays.asList(carbon, oxygen, nitrogen)), bonds);
        // the types the writer picks: sp2 carbon, alkoxide oxygen, sp2 nitrogen
        assertEquals(2, ColorTable.classify(carbon).getCode());
        assertEquals(18, ColorTable.classify(oxygen).getCode());
        assertEquals(25, ColorTable.classify(nitrogen).getCode());

        // The compression setting is saved and then switched off for the write. The finally block
        // restores it even if the write throws, so later tests see the value they started with.
        boolean compress = AppSettings.mmdCompress.value;
        AppSettings.mmdCompress.value = false;
        StringWriter text = new StringWriter();
        try {
            FileFormat.MMD.createDocument().write(new BufferedWriter(text), "test", new ArrayList(Arrays.asList(molecule)), new ArrayList(), new ExportOptions());
        } finally {
            AppSettings.mmdCompress.value = compress;
        }
        // A fresh document reads the text just written.
        ChemDocument read = FileFormat.MMD.createDocument();
        read.read(new TokenReader(new BufferedReader(new StringReader(text.toString())), "test"), true);
        assertEquals(3, read.getAtoms().size());
        assertEquals(2, read.getBonds().size());
        DrawableAtom readOxygen = null;
        // The atom order after reading is not asserted, so the oxygen is found by symbol. With a
        // single O, the loop's last match is the only one.
        for (Object atom : read.getAtoms()) {
            if (((DrawableAtom) atom).getSymbol().equals("O")) {
                readOxygen = (DrawableAtom) atom;
            }
        }
        // The -1 set on the drawn oxygen must come back through its written type.
        assertEquals(-1f, readOxygen.getChargeValue());
    }

    @Test
    void aSecondStructureBondsItsOwnAtoms() throws Exception {
        // two structures of three atoms, each numbering its atoms from 1: C bonded to O and N
        String structure = "     3 test\n"
                + "   3     2 1     3 1     0 0     0 0     0 0     0 0    0.000000    0.000000    0.000000     0X    0  0.00000  0.00000  UNK     \n"
                + "  16     1 1     0 0     0 0     0 0     0 0     0 0    0.937500    0.000000    0.000000     0X    0  0.00000  0.00000  UNK     \n"
                + "  26     1 1     0 0     0 0     0 0     0 0     0 0   -0.937500    0.000000    0.000000     0X    0  0.00000  0.00000  UNK     \n";
        ChemDocument read = FileFormat.MMD.createDocument();
        // structure + structure gives six atoms. The second copy restarts its numbering at 1, so
        // its bond references must resolve within that copy and not against the first.
        read.read(new TokenReader(new BufferedReader(new StringReader(structure + structure)), "test"), true);
        assertEquals(6, read.getAtoms().size());
        // Four bonds means each copy contributes its two bonds, with none repeated.
        assertEquals(4, read.getBonds().size());
        for (Object bond : read.getBonds()) {
            // The index divided by 3 gives the copy an atom came from: 0 for indices 0–2 and 1 for
            // 3–5, for example 4 / 3 = 1. Both ends of a bond must share it.
            assertEquals(read.getAtoms().indexOf(((DrawableBond) bond).getFirstAtom()) / 3,
                    read.getAtoms().indexOf(((DrawableBond) bond).getSecondAtom()) / 3, "a bond within one structure");
        }
    }
}
