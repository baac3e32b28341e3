/*
 * Reads an atom list record as integers, either from whitespace-separated text tokens or from
 * two-byte binary values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.StringTokenizer;

public class AtomListToken extends TaggedRecord {

	public AtomListToken() {

		super(0x18, "Atom_list", null, -1);
	}

	@Override
    public final void parseTokens(StringTokenizer tokenizer) {
		// The first token is discarded, and every later token must parse as an int or parseInt
		// throws.
		tokenizer.nextToken();
		while (tokenizer.hasMoreTokens()) {
			this.values.add(Integer.valueOf(Integer.parseInt(tokenizer.nextToken())));
		}
	}

	@Override
    public final void readBytes(byte[] bytes, boolean reverse) {

		int l = bytes.length / 2 + 1;
		int[] array = new int[l];

		// Chunk sizes are one leading byte followed by pairs, so 5 bytes gives the sizes {1, 2,
		// 2}.
		Arrays.fill(array, 2);
		array[0] = 1;

		ArrayList list = ByteUtils.splitBytes(bytes, array);

		for (Iterator iterator = list.iterator(); iterator.hasNext();) {

			byte[] arrayOfByte = (byte[]) iterator.next();
			// Only two-byte pieces become values, so the one-byte leading piece is never added.
			if (arrayOfByte.length == 2) {
				int i = ByteUtils.bytesToInt(
						reverse ? ByteUtils.reverseBytes(arrayOfByte) : arrayOfByte, true);

				// Stored as integer atom indices, matching the text parser.
				this.values.add(Integer.valueOf(i));
			}
		}
	}

}
