/*
 * Tagged record that collects integer values, read either from one text token or from a byte
 * array.
 */
package unnamed;

import java.util.StringTokenizer;

public class AtomAamapNumData extends TaggedRecord {

	public AtomAamapNumData() {
		super(0x60, "Atom_aamap_num", Integer.valueOf(0), 1);
	}

	@Override
	public void parseTokens(StringTokenizer token1) {
		values.add(Integer.parseInt(token1.nextToken()));
	}

	@Override
	public void readBytes(byte[] b, boolean reverse) {
		// When reverse is set the bytes are flipped before decoding, so either byte order yields
		// the same int.
		if (reverse)
			b = ByteUtils.reverseBytes(b);
		values.add(ByteUtils.bytesToInt(b, true));
	}

}
