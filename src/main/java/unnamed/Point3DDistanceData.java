/*
 * A tagged record that collects float values: each parsed text token adds one, and each byte block
 * adds one, with its bytes reversed first when flip is set.
 */
package unnamed;

import java.util.StringTokenizer;

public class Point3DDistanceData extends TaggedRecord { // 236

	public Point3DDistanceData() {
		super(236, "3D_point_ddist", null, -1);
	}

	@Override
	public final void parseTokens(StringTokenizer st) {
		values.add(Float.valueOf(Float.parseFloat(st.nextToken())));
	}

	@Override
	public final void readBytes(byte[] b, boolean flip) {
		if (flip) {
			b = ByteUtils.reverseBytes(b);
		}
		values.add(Float.valueOf(ByteUtils.bytesToFloat(b)));
	}

}
