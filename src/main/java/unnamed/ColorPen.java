/*
 * A tagged record holding one color, read either from three integer text tokens or from three
 * single bytes, and appended to the inherited value list.
 */
package unnamed;

import java.awt.Color;
import java.util.ArrayList;
import java.util.StringTokenizer;

public class ColorPen extends TaggedRecord {

	public ColorPen() {
		super(0x58, "Pen_RGB2Color", Color.BLACK, 7);
	}

	public ColorPen(Color c) {
		this();
		addValue(7, c);
	}

	@Override public final void parseTokens(StringTokenizer st) {
		// Tokens are read in red, green, blue order; java.awt.Color throws
		// IllegalArgumentException if any of them lies outside 0 to 255.
		Color c = new Color(Integer.parseInt(st.nextToken()), Integer.parseInt(st.nextToken()), Integer.parseInt(st.nextToken()));
		values.add(c);
	}

	@Override public final void readBytes(byte[] b, boolean reverse) {
		// Each channel gets its own one-byte slice, in red, green, blue order.
		ArrayList<byte[]> byteSet = ByteUtils.splitBytes(b, 1, 1, 1);
		int r = ByteUtils.bytesToInt(reverse ? ByteUtils.reverseBytes(byteSet.get(0)) : byteSet.get(0), false);
		int g = ByteUtils.bytesToInt(reverse ? ByteUtils.reverseBytes(byteSet.get(1)) : byteSet.get(1), false);
		int blue = ByteUtils.bytesToInt(reverse ? ByteUtils.reverseBytes(byteSet.get(2)) : byteSet.get(2), false);
		Color color = new Color(r, g, blue);
		values.add(color);
	}

}
