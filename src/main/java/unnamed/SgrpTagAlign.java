/*
 * Tagged record that holds one integer, parsed from a text token or from bytes.
 */
package unnamed;

import java.util.StringTokenizer;

public class SgrpTagAlign extends TaggedRecord {

	public SgrpTagAlign() {
		super(0xff, "DataSgrpTagAlign", Integer.valueOf(1), 0);
	}

	@Override
	public final void parseTokens(StringTokenizer tk) {
		values.add(Integer.valueOf(Integer.parseInt(tk.nextToken())));
	}

	@Override
	public final void readBytes(byte[] bs, boolean reverse) {
		if (reverse) {
			// When reverse is set, the byte order is flipped before conversion.
			bs = ByteUtils.reverseBytes(bs);
		}
		// Each call appends one value, so values grows with every parse or read.
		values.add(Integer.valueOf(ByteUtils.bytesToInt(bs, true)));
	}
}
