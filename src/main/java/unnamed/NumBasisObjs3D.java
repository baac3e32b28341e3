/*
 * Tagged record 67, "3D_num_basis_objs", that appends one integer per value read: it is parsed
 * from the next text token, or decoded from bytes that are reversed first when asked.
 */
package unnamed;

import java.util.StringTokenizer;

public class NumBasisObjs3D extends TaggedRecord
{
    public NumBasisObjs3D()
    {
        super(67, "3D_num_basis_objs", null, -1);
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
