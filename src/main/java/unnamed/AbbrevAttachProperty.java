/*
 * Holds a tagged record whose values are a list of numbers, read either from text tokens or from
 * raw bytes. Text gives whole numbers after the leading token is dropped, and bytes give floats
 * scaled down by ten.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.StringTokenizer;

public class AbbrevAttachProperty extends TaggedRecord {

	public AbbrevAttachProperty() {
		super(0x3c, "Abbrev_atch", null, -1);
	}

	@Override
	public final void parseTokens(StringTokenizer st) {
		// Discards the first token. Each remaining token must parse as an int, or parseInt throws
		// NumberFormatException.
		st.nextToken();
		for (; st.hasMoreTokens(); values.add(Integer.valueOf(Integer.parseInt(st.nextToken()))))
			;
	}

	// The first byte is skipped; every following pair holds a value in tenths.
	@Override
	public final void readBytes(byte data[], boolean swap) {
		// One slot for the leading byte plus one per pair. Only chunks exactly two bytes long are
		// converted below, so any chunk of another length is skipped.
		int lengths[] = new int[(data.length / 2) + 1];
		Arrays.fill(lengths, 2);
		lengths[0] = 1;
		ArrayList chunks = ByteUtils.splitBytes(data, lengths);
		for (Iterator iterator = chunks.iterator(); iterator.hasNext();) {
			byte chunk[] = (byte[]) iterator.next();
			if (chunk.length == 2) {
				// If the two bytes read as 123, the stored value is 12.3f.
				double d = ByteUtils
						.bytesToInt(swap ? ByteUtils.reverseBytes(chunk) : chunk, true);
				values.add(Float.valueOf((float) (d / 10D)));
			}
		}
	}

}
