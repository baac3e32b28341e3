/*
 * Holds one bond reaction-centre value: a quoted name when read from text, or an int when read
 * from bytes. Its default is 0.
 */
package unnamed;

import java.util.StringTokenizer;

public class BondRxnCenterToken extends TaggedRecord {

	public BondRxnCenterToken() {

		super(0x2c, "Bond_rxncenter", Integer.valueOf(0x0), 0);
	}

	@Override
    public final void parseTokens(StringTokenizer tokenizer) {
		// Every double quote is stripped, so "center" is stored as the bare word.
		this.values.add(tokenizer.nextToken().replaceAll("\"", ""));
	}

	@Override
    public final void readBytes(byte[] bytes, boolean reverse) {
		byte[] arrayOfByte = bytes;
		if (reverse) {
			arrayOfByte = ByteUtils.reverseBytes(arrayOfByte);
		}
		this.values.add(Integer.valueOf(ByteUtils.bytesToInt(arrayOfByte, true)));
	}

	static {
		// The codes are bit flags: 0xf is 0x1|0x2|0x4|0x8, and 0xc is 0x4|0x8.
		new Pair(0x1, "center");
		new Pair(0x2, "nochange");
		new Pair(0x4, "make/breakbond");
		new Pair(0x8, "change");
		new Pair(0xf, "notcenter");
		new Pair(0xc, "make/break&change");
	}

}
