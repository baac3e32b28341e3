/*
 * Pen style record holding either a quoted style name from text or an int code from bytes. It
 * defaults to the SOLID pair.
 */
package unnamed;

import java.util.StringTokenizer;

public class PenStyleToken extends TaggedRecord {

	public PenStyleToken() {
		super(0x54, "Pen_style_token", solidStyle, 0);
	}

	public PenStyleToken(Pair style) {

		this();

		addValue(0, style);
	}

	@Override
    public final void parseTokens(StringTokenizer tokenizer) {
		// Double quotes are removed, so a quoted "DASH" token is stored as DASH.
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

	/**
	 * Codes 0 to 3 are SOLID, DASH, DOT and DASH_DOT, but only SOLID and DASH are kept in fields.
	 */
	private static Pair solidStyle = new Pair(0x0, "SOLID");
	public final static Pair dashStyle = new Pair(0x1, "DASH");

	static {
		new Pair(0x2, "DOT");
		new Pair(0x3, "DASH_DOT");
	}

}
