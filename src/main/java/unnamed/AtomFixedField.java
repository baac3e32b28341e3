package unnamed;

import java.util.StringTokenizer;

/**
 * Record for the Atom_fixed property.
 *
 */
public class AtomFixedField extends TaggedRecord {
	/**
	 * Constructs an AtomFixedField.
	 */
	public AtomFixedField() {
		// Record tag 0x42 with a default value of 1.
		super(0x42, "Atom_fixed", Integer.valueOf(1), 0);
	}
	/**
	 * Reads data from a string.
	 * 
	 * @param reader The StringTokenizer to read from.
	 */
	@Override
	public final void parseTokens(final StringTokenizer reader) {
		// A token that is not an integer throws NumberFormatException; nothing is added in that
		// case.
		this.values.add(Integer.parseInt(reader.nextToken()));
	}
	/**
	 * Reads data from a byte array (binary data parsing).
	 * 
	 * @param recordData The set of bytes to read from.
	 * @param reverse If the bytes should be reversed before reading.
	 */
	@Override
	public final void readBytes(final byte[] recordData, final boolean reverse) {
		byte[] bytes = recordData;
		if(reverse) {
			// The bytes are reversed before decoding when the source byte order differs.
			bytes = ByteUtils.reverseBytes(bytes);
		}
		this.values.add(ByteUtils.bytesToInt(bytes, true));
	}
}
