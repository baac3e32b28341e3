/*
 * A tagged record holding one integer version value, parsed from the next text token or from
 * bytes. The bytes are reversed first when the little flag is set.
 */
package unnamed;

import java.util.StringTokenizer;

public class VersionProperty extends TaggedRecord {

	public VersionProperty() {
		super(1, "Version", 4, 0);
	}

	@Override
	public final void parseTokens(StringTokenizer tokens) {
		values.add(Integer.parseInt(tokens.nextToken()));
	}

	@Override
	public final void readBytes(byte[] src, boolean little) {
		if (little)
			src = ByteUtils.reverseBytes(src);
		values.add(ByteUtils.bytesToInt(src, true));
	}
}
