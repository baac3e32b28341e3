/*
 * Holds integers read from a text token or a byte field, reversing the bytes first when asked, and
 * appends them to values without any offset.
 */
package unnamed;

import java.util.StringTokenizer;

public class RGroupNumberProperty extends TaggedRecord {
	
	public RGroupNumberProperty(){
		super(49, "RGroupNo", null, -1);
	}
	
	@Override
	public final void parseTokens(StringTokenizer tok) {
		values.add(Integer.parseInt(tok.nextToken()));
	}
	
	@Override
	public final void readBytes(byte[] bytes, boolean reverse) {
		if (reverse) {
			bytes = ByteUtils.reverseBytes(bytes);
		}
		values.add(ByteUtils.bytesToInt(bytes, true));
	}
}
