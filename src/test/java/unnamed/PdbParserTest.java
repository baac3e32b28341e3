package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.BufferedReader;
import java.io.StringReader;

import org.junit.jupiter.api.Test;

/** The PDB optimizer's reader: ATOM records give the atoms of the molecule it writes out. */
class PdbParserTest {

    private static String atom(int serial, String name, float x, float y, float z) {
        // Locale.ROOT keeps the decimal point a dot whatever the default locale. Each line ends
        // right after the three 8.3 coordinate columns.
        return String.format(java.util.Locale.ROOT, "ATOM  %5d %-4s GLY A   1    %8.3f%8.3f%8.3f", serial, name, x, y, z);
    }

    @Test
    void atomLinesEndingBeforeTheElementColumnsAreRead() throws Exception {
        // older files stop at the coordinates; the element then comes from the atom name
        String pdb = atom(1, " N", 0f, 0f, 0f) + "\n" + atom(2, " C", 1.4f, 0f, 0f) + "\n" + atom(3, " O", 2.6f, 0f, 0f) + "\nEND\n";
        PdbParser parser = new PdbParser();
        // as with "Only include HETATM atoms" unticked
        parser.setUseHetatm(false);
        // The reader keeps atoms in file order, so index 2 is the third line, the oxygen.
        parser.readPdb(new BufferedReader(new StringReader(pdb)));
        JsonArray atoms = (JsonArray) ((JsonObject) parser.toJsonObject().get("mol")).get("a");
        assertEquals(3, atoms.size());
        assertEquals("N", atoms.get(0).get("l"));
        assertEquals("O", atoms.get(2).get("l"));
    }
}
