/*
 * Tagged record 62, "Atom_npos", that appends one integer per value read: it is parsed from a text
 * token, or decoded from bytes that are reversed first when asked.
 */
package unnamed;

import java.util.StringTokenizer;

public class AtomNpos extends TaggedRecord
{
    public AtomNpos()
    {
        super(62, "Atom_npos", 0, 0);
    }

    @Override
    public final void parseTokens(StringTokenizer tokens)
    {
        // Only the next token is consumed; any later tokens stay in the tokenizer.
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
