/*
 * Holds a record tagged 250 whose value list gets one integer, taken either from the next text
 * token or from a byte array that is reversed first when revOrder is set.
 */
package unnamed;

import java.util.StringTokenizer;

public class BasisObjectCount extends TaggedRecord
{
	public BasisObjectCount()
	{
		super(250, "Num_basis_objs", null, -1);
	}
	
	@Override
	public final void parseTokens(StringTokenizer st)
	{
		this.values.add(Integer.parseInt(st.nextToken()));
	}
	
	@Override
	public final void readBytes(byte[] data, boolean revOrder)
	{
		if (revOrder)
			data = ByteUtils.reverseBytes(data);
		this.values.add(ByteUtils.bytesToInt(data, true));
	}
}
