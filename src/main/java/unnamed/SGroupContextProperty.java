/*
 * Tagged record holding an S-group context string, taken from a text token with its double quotes
 * stripped or from the bytes after the first one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.StringTokenizer;

public class SGroupContextProperty extends TaggedRecord {

	public SGroupContextProperty() {
		super(202, "SGroupContext", "", 3);
	}

	@Override
	public final void parseTokens(StringTokenizer tokenizer) {
    	String context = tokenizer.nextToken();
    	context = context.replaceAll("\"", "");
    	values.add(context);
	}

	@Override
	public final void readBytes(byte[] data, boolean reverse) {
		// Splits off the first byte and decodes the remaining bytes with the platform default
		// charset; for example, 5 bytes give a 4-byte string.
		ArrayList l = ByteUtils.splitBytes(data, new int[]{1, data.length-1});
		values.add(new String((byte[]) l.get(l.size()-1)));
	}
	
}
