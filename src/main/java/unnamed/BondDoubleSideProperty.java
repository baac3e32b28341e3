/*
 * Tagged record that holds one integer per entry, appended either from a decimal text token or
 * from bytes, which are reversed first when reverse is true.
 */
package unnamed;

import java.util.StringTokenizer;

public class BondDoubleSideProperty extends TaggedRecord {
	public BondDoubleSideProperty() {
		super(0x2e, "Bond_dbl_side", Integer.valueOf(0), 0);
	}
	
	@Override public final void parseTokens(final StringTokenizer tokenizer) {
		this.values.add(Integer.valueOf(Integer.parseInt(tokenizer.nextToken())));
	}
	
	@Override public final void readBytes(byte[] data, final boolean reverse) {
		if (reverse) data = ByteUtils.reverseBytes(data);
		this.values.add(Integer.valueOf(ByteUtils.bytesToInt(data, true)));
	}
}
