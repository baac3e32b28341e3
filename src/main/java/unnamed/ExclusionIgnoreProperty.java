/*
 * Record holding integer values, each read from one text token or one block of raw bytes and
 * appended to values.
 */
package unnamed;

import java.util.StringTokenizer;

public class ExclusionIgnoreProperty extends TaggedRecord
{
	public ExclusionIgnoreProperty()
	{
		super(83, "3D_exclus_ignore", Integer.valueOf(0), 0);
	}

	@Override
	public final void parseTokens(StringTokenizer tokenizer)
	{
		values.add(Integer.valueOf(Integer.parseInt(tokenizer.nextToken())));
	}

	@Override
	public final void readBytes(byte[] bytes, boolean swap)
	{
		if (swap)
		{
			// When swap is set, the byte order is reversed before decoding.
			bytes = ByteUtils.reverseBytes(bytes);
		}

		values.add(Integer.valueOf(ByteUtils.bytesToInt(bytes, true)));
	}
}
