package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * The value types of a ChemSketch document's binary records, each stored least significant byte
 * first: a string with a two-byte length before it, and integers and floats of fixed sizes.
 */
public enum BinaryType {
	P_CHAR(2),
	SHORT_INT(2),
	LONG_INT(4),
	FLOAT(4);

	/** Bytes of the value, or of the length before a string. */
	private final int size;

	BinaryType(final int size) {
		this.size = size;
	}

	public final int getSize() {
		return size;
	}

	/** The bytes of a String for P_CHAR, of a Number for the other types. */
	public final byte[] encode(final Object value) {
		if (this == P_CHAR) {
			// ISO-8859-1 gives one byte per character, so the byte count is the text length;
			// unmappable characters become '?'.
			final byte[] text = ((String) value).getBytes(StandardCharsets.ISO_8859_1);
			final byte[] bytes = new byte[size + text.length];
			// The two-byte length goes least significant byte first: a text of 300 characters
			// starts 2C 01.
			System.arraycopy(ByteUtils.reverseBytes(ByteUtils.intToBytes(text.length, size)), 0, bytes, 0, size);
			System.arraycopy(text, 0, bytes, size, text.length);
			return bytes;
		}
		// A float is stored as its bit pattern: 1.0f writes 00 00 80 3F.
		final int bits = this == FLOAT ? Float.floatToIntBits(((Number) value).floatValue()) : ((Number) value).intValue();
		return ByteUtils.reverseBytes(ByteUtils.intToBytes(bits, size));
	}

	/**
	 * Reads a value of this type at the position of the cursor and moves the cursor past it: a
	 * String for P_CHAR, an Integer or a Float otherwise.
	 */
	public final Object decode(final byte[] bytes, final int[] cursor) {
		// For P_CHAR this first field is the string's length; for the other types it is the value
		// itself.
		final int length = ByteUtils.bytesToInt(ByteUtils.reverseBytes(slice(bytes, cursor, size)), this == SHORT_INT);
		if (this == P_CHAR) {
			return new String(slice(bytes, cursor, length), StandardCharsets.ISO_8859_1);
		}
		// For FLOAT the four bytes are a bit pattern, not an integer value.
		return this == FLOAT ? (Object) Float.valueOf(Float.intBitsToFloat(length)) : (Object) Integer.valueOf(length);
	}

	private static byte[] slice(final byte[] bytes, final int[] cursor, final int length) {
		// A negative length or a read past the end fails as a format error, and the cursor is left
		// unmoved.
		if (length < 0 || cursor[0] + length > bytes.length) {
			throw new FileFormatException();
		}
		final byte[] piece = new byte[length];
		System.arraycopy(bytes, cursor[0], piece, 0, length);
		cursor[0] += length;
		return piece;
	}
}
