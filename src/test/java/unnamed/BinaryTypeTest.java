/*
 * Checks the BinaryType round trip. Each type encodes a value to bytes and decodes it from a
 * record, while a one-element cursor array moves past what was read, so successive decodes read
 * successive values. A record that ends too early must fail with FileFormatException.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class BinaryTypeTest {

    @Test
    void writesTheSketchHeaderAsALittleEndianLengthAndReadsItBack() {
        byte[] header = BinaryType.P_CHAR.encode("(C) ACD $$");
        // Ten characters plus a two-byte length make 12 bytes, and the length 10 comes low byte
        // first.
        assertEquals(12, header.length);
        assertArrayEquals(new byte[] { 10, 0 }, new byte[] { header[0], header[1] });
        assertEquals("(C) ACD $$", BinaryType.P_CHAR.decode(header, new int[1]));
    }

    @Test
    void readsValuesInTurnFromOneRecord() {
        byte[] a = BinaryType.LONG_INT.encode(Integer.valueOf(-3));
        byte[] b = BinaryType.SHORT_INT.encode(Integer.valueOf(-2));
        byte[] c = BinaryType.FLOAT.encode(Float.valueOf(1.5f));
        byte[] record = new byte[a.length + b.length + c.length];
        System.arraycopy(a, 0, record, 0, a.length);
        System.arraycopy(b, 0, record, a.length, b.length);
        System.arraycopy(c, 0, record, a.length + b.length, c.length);
        // The cursor starts at 0 and must end at the record's length, which shows that each decode
        // consumed exactly its own bytes.
        int[] cursor = new int[1];
        assertEquals(-3, BinaryType.LONG_INT.decode(record, cursor));
        assertEquals(-2, BinaryType.SHORT_INT.decode(record, cursor));
        assertEquals(1.5f, BinaryType.FLOAT.decode(record, cursor));
        assertEquals(record.length, cursor[0]);
    }

    @Test
    void aRecordThatEndsEarlyIsAFormatError() {
        byte[] cut = BinaryType.P_CHAR.encode("abc");
        // Keeps the two length bytes but only one of the three characters they announce.
        byte[] shorter = new byte[] { cut[0], cut[1], cut[2] };
        assertThrows(FileFormatException.class, () -> BinaryType.P_CHAR.decode(shorter, new int[1]));
        assertThrows(FileFormatException.class, () -> BinaryType.LONG_INT.decode(new byte[2], new int[1]));
    }
}
