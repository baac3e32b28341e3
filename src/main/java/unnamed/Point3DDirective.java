/*
 * Tagged record with code 76 holding integer values, parsed from a decimal token or from bytes.
 */
package unnamed;

import java.util.StringTokenizer;

public class Point3DDirective extends TaggedRecord {

	public Point3DDirective() {
		super(76, "3D_point_dir", 0, 0);
	}

	@Override
	public final void parseTokens(final StringTokenizer tokenizer) {
		values.add(Integer.parseInt(tokenizer.nextToken()));
	}

	@Override
	public final void readBytes(byte[] contents, final boolean littleendian) {
		// Little-endian contents are reversed first, so both byte orders reach bytesToInt in the
		// same order.
		if (littleendian) {
			contents = ByteUtils.reverseBytes(contents);
		}
		values.add(ByteUtils.bytesToInt(contents, true));
	}

}
