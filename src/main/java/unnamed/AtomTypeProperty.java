/*
 * Tagged record holding an atom type as an Integer, read either from a decimal text token or from
 * raw bytes.
 */
package unnamed;

import java.util.StringTokenizer;

public class AtomTypeProperty extends TaggedRecord {

	public AtomTypeProperty() {
		super(23, "Atom_type", Integer
				.valueOf(6), 1);
	}

	public AtomTypeProperty(int type) {
		this();
		addValue(1, Integer.valueOf(type));
	}

	@Override
	public final void parseTokens(StringTokenizer tokenizer) {
    	int resultant = Integer.parseInt(tokenizer.nextToken());
		values.add(Integer.valueOf(resultant));
	}

	@Override
	public final void readBytes(byte[] data, boolean reverse) {
		if(reverse){
			// Reverses the byte order first when the caller marks the data as reversed; bytesToInt
			// is then called with true in both cases.
			data = ByteUtils.reverseBytes(data);
		}
		int type = ByteUtils.bytesToInt(data, true);
		values.add(Integer.valueOf(type));
	}

}
