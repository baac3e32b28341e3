/*
 * Record whose values are integers, parsed either from a text token or from raw bytes that are
 * reversed first when flipped is set.
 */
package unnamed;

import java.util.StringTokenizer;

public class AtomRxnStereoRecord extends TaggedRecord
{
	public AtomRxnStereoRecord()
	{
		super(0x50, "Atom_rxn_stereo", Integer.valueOf(0), 0);
	}

	public final void parseTokens(StringTokenizer tokens)
	{
		values.add(Integer.valueOf(Integer.parseInt(tokens.nextToken())));
	}

	public final void readBytes(byte[] data, boolean flipped)
	{
		if (flipped) data = ByteUtils.reverseBytes(data);
		values.add(Integer.valueOf(ByteUtils.bytesToInt(data, true)));
	}
}
