/*
 * Tagged record that collects float values from text tokens or raw bytes, flipping the byte order
 * first when reverse is set.
 */
package unnamed;

import java.util.StringTokenizer;

public class Minval3DData extends TaggedRecord {

	public Minval3DData() {
		super(70, "3D_minval", null, -1);
	}

	@Override
	public void parseTokens(StringTokenizer token1) {
		values.add(Float.parseFloat(token1.nextToken()));
	}

	@Override
	public void readBytes(byte[] b, boolean reverse) {
		if (reverse)
			b = ByteUtils.reverseBytes(b);
		values.add(ByteUtils.bytesToFloat(b));
	}

}
