package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

/**
 * Save As ChemDraw CDX: after the 28-byte header, nested document, page, fragment, node and bond
 * objects (tag and id), each with tagged properties (tag, length, data) and closed by a zero tag,
 * all little-endian.
 */
class CdxExportTest {

    /**
     * Each byte becomes two lower-case hex digits, so byte offset n is string index 2n.
     */
    private static String hex(byte[] bytes) {
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) {
            text.append(String.format("%02x", b));
        }
        return text.toString();
    }

    @Test
    void nodesAndBondsCarryPositionsElementsChargesAndOrders() throws Exception {
        DrawableAtom carbon = new DrawableAtom("C", 0, 0);
        DrawableAtom nitrogen = new DrawableAtom("N", 20, 10);
        nitrogen.setCharge(1);
        // The molecule holds a carbon at (0, 0) and a charged nitrogen at (20, 10), joined by a
        // triple bond.
        DrawableMolecule molecule = new DrawableMolecule(new ArrayList(Arrays.asList(carbon, nitrogen)),
                new ArrayList(Arrays.asList(new DrawableBond(carbon, nitrogen, BondOrder.TRIPLE))));
        AppContext app = AppContext.instance();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The writer exports the application's model, so the molecule is added to it and is always
        // cleared afterwards. Otherwise it would stay in the model for other tests.
        app.getModel().getMolecules().add(molecule);
        try {
            app.getFileWriter().writeToStream(FileFormat.CDX, new BufferedOutputStream(bytes), "test.cdx", new ExportOptions());
        } finally {
            app.getModel().getMolecules().clear();
        }
        // A position p is written as p * 65536, low byte first. For example, 20 becomes
        // 0x00140000, written as 00001400.
        String cdx = hex(bytes.toByteArray());
        // The first 8 bytes are the file's ASCII signature.
        assertEquals("VjCD0100", new String(bytes.toByteArray(), 0, 8, "US-ASCII"));
        // document 1, page 2, fragment 3
        assertEquals("0080" + "01000000" + "0180" + "02000000" + "0380" + "03000000", cdx.substring(56, 92));
        // node 5: position y 10 then x 20 points (16 fraction bits), element 7, charge +1
        assertTrue(cdx.contains("0480" + "05000000" + "0002" + "0800" + "00000a00" + "00001400" + "0204" + "0200" + "0700" + "2104" + "0100" + "01" + "0000"));
        // bond 6 from node 4 to node 5, order 4 (triple); then fragment, page and document close
        assertTrue(cdx.endsWith("0580" + "06000000" + "0406" + "0400" + "04000000" + "0506" + "0400" + "05000000" + "0006" + "0200" + "0400" + "0000" + "0000" + "0000" + "0000"));
    }
}
