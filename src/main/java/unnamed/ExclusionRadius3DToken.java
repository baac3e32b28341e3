/*
 * Holds one float radius. It is parsed from the next text token, or decoded from bytes after the
 * byte order is reversed when reverse is set.
 */
package unnamed;

import java.util.StringTokenizer;

public class ExclusionRadius3DToken extends TaggedRecord {

	public ExclusionRadius3DToken() {

		super(0x4b, "3D_exclus_radius", null, -1);
	}

	@Override
    public final void parseTokens(StringTokenizer tokenizer) {
		this.values.add(Float.valueOf(Float.parseFloat(tokenizer.nextToken())));
	}

	@Override
    public final void readBytes(byte[] bytes, boolean reverse) {
		byte[] arrayOfByte = bytes;
		if (reverse) {
			arrayOfByte = ByteUtils.reverseBytes(arrayOfByte);
		}
		this.values.add(Float.valueOf(ByteUtils.bytesToFloat(arrayOfByte)));
	}

}
