package unnamed;

import java.util.StringTokenizer;

/**
 * Attachment length tagged record; stored values are a tenth of the raw integer, so 180 becomes
 * 18.0.
 */
public class AtomAttachLength extends TaggedRecord {
	public AtomAttachLength() {
		super(224, "Atom_AttachLen", Integer.valueOf(180), 1);
	}

	/**
	 * Reads the value from a token, scaled down by ten.
	 */
	@Override
	public final void parseTokens(StringTokenizer tokens) {
		double value = Integer.parseInt(tokens.nextToken());
		super.values.add((float)(value / 10));
	}

	/**
	 * Reads the value from bytes, scaled down by ten.
	 */
	@Override
	public final void readBytes(byte[] bytes, boolean isLittleEndian) {
		// The integer is decoded from bytes taken in reversed order, so little-endian input is
		// flipped first.
		if (isLittleEndian) {
			bytes = ByteUtils.reverseBytes(bytes);
		}
		double value = ByteUtils.bytesToInt(bytes, true);
		super.values.add((float)(value / 10));
	}
}
