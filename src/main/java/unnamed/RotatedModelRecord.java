/*
 * Record tagged 0x00e4 under the name Model_Rotated. Each read adds one integer to values, taken
 * either from the next text token or from a byte buffer.
 */
package unnamed;

import java.util.StringTokenizer;

public class RotatedModelRecord extends TaggedRecord{
	
	public RotatedModelRecord(){
		super(0x00e4, "Model_Rotated", 0, 0);
	}
	
	@Override
	public final void parseTokens(final StringTokenizer st){
		this.values.add(Integer.parseInt(st.nextToken()));
	}
	
	@Override
	public final void readBytes(byte[] buffer, boolean debug) {
		if(debug) {
			// When debug is set, the bytes are reversed before bytesToInt reads them.
			buffer = ByteUtils.reverseBytes(buffer);
		}
		this.values.add(ByteUtils.bytesToInt(buffer, true));
	}
	
}
