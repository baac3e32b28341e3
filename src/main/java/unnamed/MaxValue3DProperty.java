/*
 * Tagged record that adds one float per call to the inherited values list. The float comes either
 * from the next text token or from raw bytes.
 */
package unnamed;

import java.util.StringTokenizer;

public class MaxValue3DProperty extends TaggedRecord {

	public MaxValue3DProperty() {
		super(71, "3D_maxval", null, -1);
	}

	@Override
	public final void parseTokens(StringTokenizer stringTokenizer) {
		this.values.add(Float.valueOf(Float.parseFloat(stringTokenizer.nextToken())));
	}

	@Override
	public final void readBytes(byte[] byArray, boolean bl) {
		// When the flag is set the bytes are reversed first, which swaps their byte order before
		// the float conversion.
		if (bl) {
			byArray = ByteUtils.reverseBytes(byArray);
		}
		this.values.add(Float.valueOf(ByteUtils.bytesToFloat(byArray)));
	}
}
