/*
 * Tagged record 245, "SGroupCompOrder", that appends one integer per value read: it is parsed from
 * the next text token, or decoded from bytes that are reversed first when asked.
 */
package unnamed;

import java.util.StringTokenizer;

public class SGroupCompOrder extends TaggedRecord
{
    public SGroupCompOrder()
    {
        super(245, "SGroupCompOrder", 0, 1);
    }

    @Override
    public final void parseTokens(StringTokenizer tokens)
    {
        values.add(Integer.parseInt(tokens.nextToken()));
    }

    @Override
    public final void readBytes(byte[] data, boolean reverse)
    {
        if(reverse)
        {
            data = ByteUtils.reverseBytes(data);
        }

        values.add(ByteUtils.bytesToInt(data, true));
    }
}
