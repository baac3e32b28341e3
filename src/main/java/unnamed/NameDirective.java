/*
 * Tagged record with code 64 and name "Name" that holds one text value, taken from a token or from
 * raw bytes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.StringTokenizer;

public class NameDirective extends TaggedRecord {

	public NameDirective() {
		super(64, "Name", "", 3);
	}

	/**
	 * Instantiates a new name directive.
	 * 
	 * @param name
	 *            the name
	 */
	public NameDirective(final String name) {
		this();
		addValue(3, name);
	}

	@Override
	public final void parseTokens(final StringTokenizer tokenizer) {
		// Every double quote in the token is removed, not only those at its ends.
		values.add(tokenizer.nextToken().replaceAll("\"", ""));
	}

	@Override
	public final void readBytes(final byte[] contents, final boolean littleendian) {
		// The split sizes are 1 and contents.length - 1; the last part is decoded with the
		// platform default charset.
		final ArrayList parts = ByteUtils.splitBytes(contents, new int[] { 1, contents.length - 1 });
		values.add(new String((byte[]) parts.get(parts.size() - 1)));
	}

}
