/*
 * Record tagged 233 that holds integer values, each read either from the next text token or from
 * raw bytes.
 */
package unnamed;

import java.util.StringTokenizer;

public class AtomNumSizeSetting extends TaggedRecord {

	public AtomNumSizeSetting() {
		super(233, "Atom_NumSize", 6, 0);
	}

	@Override
	public final void parseTokens(StringTokenizer tokenizer) {
		values.add(Integer.parseInt(tokenizer.nextToken()));
	}

	@Override
	public final void readBytes(byte[] bytes, boolean bigEndian) {
		if(bigEndian){
			// Reversing big-endian input lets one decode call with the same flag serve both byte
			// orders.
			bytes = ByteUtils.reverseBytes(bytes);
		}
	    values.add(ByteUtils.bytesToInt(bytes, true));
	}

}
