/*
 * Round-trips a small molecule through the sketch format. writeCarbonylAnion builds a carbon and a
 * charged oxygen joined by a double bond and writes them with SketchDocument. read parses those
 * bytes back through a document made by FileFormat.SKC, and assertCarbonylAnion checks the result.
 * A second test splices an extra record into the written bytes before reading. A third checks that
 * writing a poly-points record as text leaves both its text and binary output unchanged for later
 * writes.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;

import javax.vecmath.Point2f;

import org.junit.jupiter.api.Test;

class SketchDocumentTest {

    private static byte[] writeCarbonylAnion() throws Exception {
        DrawableAtom carbon = new DrawableAtom("C", 0, 0);
        // The oxygen gets an x of 15 and a charge of -1, the values the read-back checks look for.
        DrawableAtom oxygen = new DrawableAtom("O", 15, 0);
        oxygen.setCharge(-1);
        DrawableBond bond = new DrawableBond(carbon, oxygen, BondOrder.DOUBLE);
        DrawableMolecule molecule = new DrawableMolecule(new ArrayList(Arrays.asList(carbon, oxygen)), new ArrayList(Arrays.asList(bond)));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new SketchDocument().writeTo(new BufferedOutputStream(bytes), "carbonyl", new ArrayList(Arrays.asList(molecule)), new ArrayList(), new ExportOptions());
        return bytes.toByteArray();
    }

    /**
     * Parses with a fresh document from FileFormat.SKC, so the bytes must be in the layout writeTo
     * produces.
     */
    private static ChemDocument read(byte[] bytes) throws Exception {
        ChemDocument document = FileFormat.SKC.createDocument();
        document.read(new TokenReader(new BufferedInputStream(new ByteArrayInputStream(bytes)), "test"), true);
        return document;
    }

    private static void assertCarbonylAnion(ChemDocument read) {
        assertEquals(2, read.getAtoms().size());
        // Index 1 is the oxygen because atoms come back in the order they were written, carbon
        // then oxygen.
        DrawableAtom oxygen = (DrawableAtom) read.getAtoms().get(1);
        assertEquals("O", oxygen.getSymbol());
        assertEquals(15f, oxygen.getPosition3D().x);
        assertEquals(-1f, oxygen.getChargeValue());
        assertEquals(1, read.getBonds().size());
        assertEquals(BondOrder.DOUBLE, ((Bond) read.getBonds().get(0)).getOrder());
    }

    @Test
    void aSketchReadsBackItsAtomsChargesAndBonds() throws Exception {
        assertCarbonylAnion(read(writeCarbonylAnion()));
    }

    @Test
    void aRecordOfUnknownTypeIsSkippedWhole() throws Exception {
        byte[] sketch = writeCarbonylAnion();
        // After the 4-byte header: record code 90 (no class reads it), a little-endian length of 5
        // that counts its own two bytes, and three bytes of payload.
        byte[] unknown = { 90, 5, 0, 7, 7, 7 };
        // The result is the sketch plus six bytes: the 4 header bytes, then the unknown record,
        // then the rest of the sketch shifted right by 6.
        byte[] withUnknown = new byte[sketch.length + unknown.length];
        System.arraycopy(sketch, 0, withUnknown, 0, 4);
        System.arraycopy(unknown, 0, withUnknown, 4, unknown.length);
        System.arraycopy(sketch, 4, withUnknown, 4 + unknown.length, sketch.length - 4);
        // The same checks passing shows the reader stepped over all six bytes, including the
        // length field, and resumed at the next record.
        assertCarbonylAnion(read(withUnknown));
    }

    @Test
    void polyPointsWrittenAsTextKeepAllTheirValuesForTheNextWrite() throws Exception {
        ArrayList points = new ArrayList(Arrays.asList(new Point2f(1, 2), new Point2f(3, 4)));
        PolyPointsData record = new PolyPointsData(points);
        // the count and the points scaled by ten; the byte length is written in binary only
        assertEquals("$Poly_points: 2 10 20 30 40 \n", text(record));
        // A second text write must give the same line, so the first text write leaves the stored
        // points as they were.
        assertEquals("$Poly_points: 2 10 20 30 40 \n", text(record));
        // A fresh record with the same points is the reference; its binary form must equal that of
        // the record already written twice as text.
        assertEquals(Arrays.toString(binary(new PolyPointsData(points))), Arrays.toString(binary(record)));
    }

    private static String text(TaggedRecord record) throws Exception {
        StringWriter text = new StringWriter();
        BufferedWriter writer = new BufferedWriter(text);
        record.writeText(writer);
        // The buffered writer is flushed before the StringWriter is read, otherwise part of the
        // text could still sit in the buffer.
        writer.flush();
        return text.toString();
    }

    private static byte[] binary(TaggedRecord record) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        BufferedOutputStream out = new BufferedOutputStream(bytes);
        record.writeBinary(out, true);
        // The same flush is needed here so that toByteArray sees every byte the record wrote.
        out.flush();
        return bytes.toByteArray();
    }
}
