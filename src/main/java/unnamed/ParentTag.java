/*
 * Tag record with code 12 and name "Parent" that appends each value to values as an integer, read
 * from a text token or from bytes, reversed first when reverse is set.
 */
package unnamed;

import java.util.StringTokenizer;

/**
 * Tag that collects its "Parent" values as integers.
 */
public class ParentTag extends TaggedRecord {
		public ParentTag()
		{
				super(12, "Parent", null, -1);
		}
		@Override
		public final void parseTokens(final StringTokenizer tokens)
		{
				this.values.add(Integer.parseInt(tokens.nextToken()));
		}
		@Override
		public final void readBytes(final byte[] bytes, final boolean reverse)
		{
				final byte[] bytesCopy = reverse ? ByteUtils.reverseBytes(bytes) : bytes;
				this.values.add(ByteUtils.bytesToInt(bytesCopy, true));
		}
}
