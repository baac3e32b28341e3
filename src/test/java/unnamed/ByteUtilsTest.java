/*
 * Checks the ByteUtils helpers: ints to bytes most significant first and back again, read signed
 * or unsigned, float bits, splitting into pieces, and hex text.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;

import org.junit.jupiter.api.Test;

class ByteUtilsTest {

    @Test
    void readsSignedAndUnsignedValuesMostSignificantFirst() {
        // -2 in two bytes is FF FE, which reads as -2 signed and as 65534 unsigned.
        byte[] minusTwo = ByteUtils.intToBytes(-2, 2);
        assertArrayEquals(new byte[] { (byte) 0xFF, (byte) 0xFE }, minusTwo);
        assertEquals(-2, ByteUtils.bytesToInt(minusTwo, true));
        assertEquals(0xFFFE, ByteUtils.bytesToInt(minusTwo, false));
        // A record code byte of 255 is the escape, so it must read unsigned.
        assertEquals(255, ByteUtils.bytesToInt(new byte[] { (byte) 0xFF }, false));
        // Little-endian input is reversed before reading.
        assertEquals(0x1234, ByteUtils.bytesToInt(ByteUtils.reverseBytes(new byte[] { 0x34, 0x12 }), true));
        assertEquals(12.5f, ByteUtils.bytesToFloat(ByteUtils.intToBytes(Float.floatToIntBits(12.5f), 4)));
    }

    @Test
    void splitsIntoPiecesAndKeepsWhatIsLeftForTheLast() {
        // Pieces of 1, 2 and 4 bytes: the last asks for four bytes but gets the two that are left.
        ArrayList<byte[]> pieces = ByteUtils.splitBytes(new byte[] { 1, 2, 3, 4, 5 }, 1, 2, 4);
        assertArrayEquals(new byte[] { 1 }, pieces.get(0));
        assertArrayEquals(new byte[] { 2, 3 }, pieces.get(1));
        assertArrayEquals(new byte[] { 4, 5 }, pieces.get(2));
        // The byte count sets the digit count: 0x0A0B in two bytes gives 0A0B, and 255 in one byte
        // gives FF.
        assertEquals("#0A0BFF", "#" + ByteUtils.intToHexString(0x0A0B, 2) + ByteUtils.intToHexString(255, 1));
    }
}
