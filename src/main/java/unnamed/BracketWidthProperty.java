/*
 * Holds one integer property value, read either from the next text token or from a byte array
 * (reversed first when readIntAsShort is true), and appends it to the inherited values list.
 */
package unnamed;

import java.util.StringTokenizer;

public class BracketWidthProperty extends TaggedRecord
{
	public BracketWidthProperty ()
	{
		super(249, "SGroupBracketWid", Integer.valueOf(10), 1);
	}

	@Override
	public final void parseTokens (final StringTokenizer tokenizer)
	{
		values.add(Integer.valueOf(Integer.parseInt(tokenizer.nextToken())));
	}

	@Override
	public final void readBytes (byte[] value, final boolean readIntAsShort)
	{
		if (readIntAsShort == true)
			value = ByteUtils.reverseBytes(value);
		values.add(Integer.valueOf(ByteUtils.bytesToInt(value, true)));
	}
}
