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

        boolean compress = AppSettings.mmdCompress.value;
        AppSettings.mmdCompress.value = false;
        StringWriter text = new StringWriter();
        try {
            FileFormat.MMD.createDocument().write(new BufferedWriter(text), "test", new ArrayList(Arrays.asList(molecule)), new ArrayList(), new ExportOptions());
        } finally {
            AppSettings.mmdCompress.value = compress;
        }
        ChemDocument read = FileFormat.MMD.createDocument();
        read.read(new TokenReader(new BufferedReader(new StringReader(text.toString())), "test"), true);
        assertEquals(3, read.getAtoms().size());
        assertEquals(2, read.getBonds().size());
        DrawableAtom readOxygen = null;
        for (Object atom : read.getAtoms()) {
            if (((DrawableAtom) atom).getName3().equals("O")) {
                readOxygen = (DrawableAtom) atom;
            }
        }
        assertEquals(-1f, readOxygen.getChargeValue());
    }
}
