/*
 * Writes a small carbonyl anion sketch through the SK2 document and reads the bytes back through a
 * new document of the same format. The writer helper builds a two-atom molecule with a double bond
 * and a charge of -1 on the oxygen, sets a page size and an author attribute, and returns the
 * bytes; the reader helper wraps them in a token reader. One test checks that atoms, charge, bond
 * order, page size and attribute survive the trip, and the other that a truncated copy fails with
 * a format error.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.awt.Dimension;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

class ChemSketchDocumentTest {

    private static byte[] writeCarbonylAnion() throws Exception {
        DrawableAtom carbon = new DrawableAtom("C", 0, 0);
        DrawableAtom oxygen = new DrawableAtom("O", 15, 0);
        oxygen.setCharge(-1);
        DrawableBond bond = new DrawableBond(carbon, oxygen, BondOrder.DOUBLE);
        DrawableMolecule molecule = new DrawableMolecule(new ArrayList(Arrays.asList(carbon, oxygen)), new ArrayList(Arrays.asList(bond)));
        // The format creates a general document, and the cast gives access to the page size and
        // attributes that are set next.
        ChemSketchDocument document = (ChemSketchDocument) FileFormat.SK2.createDocument();
        document.setPageSize(new Dimension(612, 792));
        document.getAttributes().put("author", "test");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The molecule list holds the whole drawing, and the second list is passed empty.
        document.writeDocument(new BufferedOutputStream(bytes), "carbonyl", new ArrayList(Arrays.asList(molecule)), new ArrayList(), new ExportOptions());
        return bytes.toByteArray();
    }

    private static ChemSketchDocument read(byte[] bytes) throws Exception {
        ChemSketchDocument document = (ChemSketchDocument) FileFormat.SK2.createDocument();
        document.read(new TokenReader(new BufferedInputStream(new ByteArrayInputStream(bytes)), "test"), true);
        return document;
    }

    @Test
    void aSketchTheProgramWroteReadsBackWithItsStructureAndPage() throws Exception {
        ChemSketchDocument read = read(writeCarbonylAnion());
        assertEquals(2, read.getAtoms().size());
        // The test expects atoms back in the order they were written, carbon first, so index 1 is
        // the oxygen.
        DrawableAtom oxygen = (DrawableAtom) read.getAtoms().get(1);
        assertEquals("O", oxygen.getSymbol());
        assertEquals(15f, oxygen.getPosition3D().x);
        assertEquals(-1f, oxygen.getChargeValue());
        assertEquals(1, read.getBonds().size());
        assertEquals(BondOrder.DOUBLE, ((Bond) read.getBonds().get(0)).getOrder());
        assertEquals(new Dimension(612, 792), read.getPageSize());
        assertEquals("test", read.getAttributes().get("author"));
    }

    @Test
    void aCutShortSketchIsAFormatError() throws Exception {
        byte[] whole = writeCarbonylAnion();
        // the header strings and the length of the document record stay; its content is cut
        byte[] cut = Arrays.copyOf(whole, whole.length - 40);
        // assertThrows accepts FileFormatException or a subclass, so any other exception from
        // reading the cut bytes fails the test.
        assertThrows(FileFormatException.class, () -> read(cut));
    }
}
