/*
 * Stores atom charge values offset by 16. The text and byte readers subtract 16 from the integer
 * they read, while the int constructor adds 16 before storing.
 */
package unnamed;

import java.util.StringTokenizer;

public class AtomChargeProperty extends TaggedRecord {
	
	public AtomChargeProperty(){
		super(27, "Atom_chg", Integer.valueOf(16), 0);
	}
	
	public AtomChargeProperty(int charge){
		this();
		// A charge of -2 reaches addValue as 14.
		addValue(0, (charge + 16));
	}
	
	@Override
	public final void parseTokens(StringTokenizer tok) {
		values.add(Integer.parseInt(tok.nextToken()) - 16);
	}
	
	@Override
	public final void readBytes(byte[] bytes, boolean reverse) {
		if (reverse) {
			bytes = ByteUtils.reverseBytes(bytes);
		}
		values.add(ByteUtils.bytesToInt(bytes, true) - 16);
	}
}
