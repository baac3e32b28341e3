/*
 * Holds one margin-width value, read from a text token or from bytes as an integer count of tenths
 * and stored as a float.
 */
package unnamed;

import java.util.StringTokenizer;

public class AtomMarginWidthProperty extends TaggedRecord {
	public AtomMarginWidthProperty() {
		super(208, "Atom_margin_width", 15, 1);
	}

	public AtomMarginWidthProperty(float value) {
		this();
		addValue(1, Integer.valueOf(scaleToInt(value)));
	}

	@Override
	public final void parseTokens(StringTokenizer tokenizer) {
		// A token of "15" is stored as 1.5F.
		this.values.add(Float.valueOf((float) (Integer
				.parseInt(tokenizer.nextToken()) / 10.0D)));
	}

	@Override
	public final void readBytes(byte[] bytes, boolean reversed) {
		if (reversed) {
			// Byte order is flipped first when reversed is true, so bytesToInt sees the order it
			// expects.
			bytes = ByteUtils.reverseBytes(bytes);
		}
		this.values.add(Float.valueOf((float) (ByteUtils.bytesToInt(
				bytes, true) / 10.0D)));
	}
}
