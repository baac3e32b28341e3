package unnamed;

import java.util.StringTokenizer;

/**
 * The bond spacing property, stored as an integer.
 **/
public class BondSpacingProperty extends TaggedRecord
{
	public BondSpacingProperty()
	{
		// Property code 207 with a default spacing of 18, stored in slot 1.
		super(207, "Bond_bond_spacing", Integer.valueOf(18), 1);
	}
	
	/**
	 * Constructor given the value
	 **/
	public BondSpacingProperty(int val)
	{
		this();
		// Adds the given value after the default is set by this(), so both entries are in the
		// record.
		addValue(1, Integer.valueOf(val));
	}
	
	/**
	 * Reads the integer value, reversing the bytes first when asked.
	 **/
	@Override
	public final void readBytes(byte[] data, boolean bigendian)
	{
		byte[] bt;
		
		// Big-endian input is reversed before being decoded as little-endian, so both byte orders
		// give the same integer.
		if(bigendian)
			bt = ByteUtils.reverseBytes(data);
		else
			bt = data;
		
		values.add(Integer.valueOf(ByteUtils.bytesToInt(bt, true)));		
	}

	/**
	 * Parses the integer value from the next token.
	 **/
	@Override
	public final void parseTokens(StringTokenizer tokens)
	{
		// Throws NumberFormatException on a non-integer token and NoSuchElementException when no
		// tokens remain.
		values.add(Integer.valueOf(Integer.parseInt(tokens.nextToken())));		
	}
}
