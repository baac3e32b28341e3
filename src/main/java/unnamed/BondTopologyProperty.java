/*
 * Holds a bond topology record that gains one value per read: either a text token with its double
 * quotes stripped, or an integer decoded from bytes that are first reversed when asked.
 */
package unnamed;

import java.util.StringTokenizer;

public class BondTopologyProperty extends TaggedRecord {
	static {
		new Pair(0, "chain");
		new Pair(1, "arom");
		new Pair(2, "ring");
	}
	
	public BondTopologyProperty() {
		super(42, "Bond_topo", null, -1);
	}
	
	@Override
	public final void parseTokens(StringTokenizer tokenizer) {
		values.add(tokenizer.nextToken().replaceAll("\"", ""));
	} //override
	
	@Override
	public final void readBytes(byte[] bytes, boolean reverse) {
		if (reverse) { bytes = ByteUtils.reverseBytes(bytes); }
		values.add(Integer.valueOf(ByteUtils.bytesToInt(bytes, true)));
	} //override
}
