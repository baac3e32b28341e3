/*
 * Record of tag 225 whose text tokens and byte input hold integers in tenths, stored as floats;
 * byte input is reversed first when version4 is set.
 */
package unnamed;

import java.util.StringTokenizer;

public class AtomDotWidthSetting extends TaggedRecord {
	public AtomDotWidthSetting() {
		super(225, "Atom_DotWidth", Integer.valueOf(30), 1);
	}

	@Override
	public final void parseTokens(StringTokenizer tokens) {
		values.add(Float.valueOf((float) (Integer.parseInt(tokens.nextToken()) / 10.0)));
	}

	@Override
	public final void readBytes(byte[] bytes, boolean version4) {
		if (version4) {
			bytes = ByteUtils.reverseBytes(bytes);
		}
		values.add(Float.valueOf((float) (ByteUtils.bytesToInt(bytes, true) / 10.0)));
	}
}
