/*
 * A tagged record that adds one integer to values per parse call, either from the next text token,
 * which parseInt rejects if it is not numeric, or from a byte array reversed first when marked
 * little-endian.
 */
package unnamed;

import java.util.StringTokenizer;

/**
 * A record holding S-group repeat counts.
 */
public class SGroupRepeatCountProperty extends TaggedRecord {

	public SGroupRepeatCountProperty() {
		super(244, "SGroupRepeatCount", null, -1);
	}

	/** {@inheritDoc} */
	@Override
	public final void parseTokens(final StringTokenizer tokenizer) {
		values.add(Integer.parseInt(tokenizer.nextToken()));
	}

	/** {@inheritDoc} */
	@Override
	public final void readBytes(byte[] bytes, final boolean littleEndian) {
		if (littleEndian) {
			bytes = ByteUtils.reverseBytes(bytes);
		}
		values.add(ByteUtils.bytesToInt(bytes, true));
	}
}
