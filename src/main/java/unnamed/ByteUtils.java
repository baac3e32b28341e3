package unnamed;

import java.util.ArrayList;

/**
 * Byte helpers for the binary document records. Multi-byte values are read and written most
 * significant byte first; callers reverse little-endian input before converting it.
 */
public final class ByteUtils {

    private ByteUtils() {
    }

    /**
     * Returns a reversed copy of the given bytes.
     */
    public static byte[] reverseBytes(byte[] bytes) {
        byte[] reversed = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            reversed[i] = bytes[bytes.length - 1 - i];
        }
        return reversed;
    }

    /**
     * Reads the bytes as one integer, most significant first; when {@code signed} is set the top
     * bit of the first byte gives the sign.
     */
    public static int bytesToInt(byte[] bytes, boolean signed) {
        int value = 0;
        for (int i = 0; i < bytes.length; i++) {
            // Bytes beyond four shift the earliest out, leaving the last four.
            value = value << 8 | bytes[i] & 0xFF;
        }
        // Four bytes are already signed by int overflow, so only 1 to 3 bytes need sign extension.
        // For example, {0xFF, 0xFE} gives -2 when signed and 65534 when not.
        if (signed && bytes.length > 0 && bytes.length < 4) {
            int shift = 32 - bytes.length * 8;
            value = value << shift >> shift;
        }
        return value;
    }

    /**
     * Reads four bytes, most significant first, as the bits of a float.
     */
    public static float bytesToFloat(byte[] bytes) {
        // With four bytes the signed flag changes nothing; the raw bits are passed through.
        return Float.intBitsToFloat(bytesToInt(bytes, true));
    }

    /**
     * Writes the lowest {@code size} bytes of the value, most significant first.
     */
    public static byte[] intToBytes(int value, int size) {
        byte[] bytes = new byte[size];
        for (int i = 0; i < size; i++) {
            // For example, intToBytes(0x1234, 2) gives {0x12, 0x34}.
            bytes[i] = (byte) (value >>> (size - 1 - i) * 8);
        }
        return bytes;
    }

    /**
     * Cuts the bytes into consecutive pieces of the given lengths; a last piece shorter than its
     * length holds what is left.
     */
    public static ArrayList<byte[]> splitBytes(byte[] bytes, int... lengths) {
        ArrayList<byte[]> pieces = new ArrayList<byte[]>(lengths.length);
        int offset = 0;
        for (int length : lengths) {
            // Short input gives short or empty pieces, and a negative length gives an empty one.
            // For example, 5 bytes cut as 2, 4, 3 give pieces of 2, 3 and 0 bytes.
            int n = Math.max(0, Math.min(length, bytes.length - offset));
            byte[] piece = new byte[n];
            System.arraycopy(bytes, offset, piece, 0, n);
            pieces.add(piece);
            offset += n;
        }
        return pieces;
    }

    /**
     * Writes the lowest {@code size} bytes of the value as hexadecimal, two upper-case digits a byte.
     */
    public static String intToHexString(int value, int size) {
        return bytesToHex(intToBytes(value, size));
    }

    /**
     * Writes each byte as two upper-case hexadecimal digits.
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // The mask drops the sign bits that shifting a negative byte brings in.
            sb.append(Character.toUpperCase(Character.forDigit(b >> 4 & 0xF, 16)));
            sb.append(Character.toUpperCase(Character.forDigit(b & 0xF, 16)));
        }
        return sb.toString();
    }
}
