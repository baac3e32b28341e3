/*
 * Holds one record of three floats, read either from three text tokens or from a 12-byte buffer,
 * and appends them in order to the inherited values list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.StringTokenizer;

public class AtomOrigCoordsProperty extends TaggedRecord {

	public AtomOrigCoordsProperty() {
		super(223, "Atom_Orig_coords", null, -1);
	}

	@Override
    public final void parseTokens(StringTokenizer tok) {
		values.add(Float.parseFloat(tok.nextToken()));
		values.add(Float.parseFloat(tok.nextToken()));
		values.add(Float.parseFloat(tok.nextToken()));
	}

	@Override
    public final void readBytes(byte[] buffer, boolean reverse) {
		// The buffer is cut into three 4-byte groups. When reverse is set, each group's byte order
		// is flipped before it is converted, so the three floats keep their order either way.
		ArrayList l = ByteUtils.splitBytes(buffer, new int[] { 4, 4, 4 });
		values.add(Float.valueOf(ByteUtils.bytesToFloat(reverse ? ByteUtils
			.reverseBytes((byte[]) l.get(0)) : (byte[]) l.get(0))));
		values.add(Float.valueOf(ByteUtils.bytesToFloat(reverse ? ByteUtils
			.reverseBytes((byte[]) l.get(1)) : (byte[]) l.get(1))));
		values.add(Float.valueOf(ByteUtils.bytesToFloat(reverse ? ByteUtils
			.reverseBytes((byte[]) l.get(2)) : (byte[]) l.get(2))));
	}
}
