package unnamed;

import java.util.StringTokenizer;

/**
 * Record for the "Is_A_Model" tag.
 */
public class IsAModelProperty extends TaggedRecord {

	/**
	 * Constructs a new IsAModelProperty.
	 */
	public IsAModelProperty() {
		// The arguments give the tag id, the tag name and the default value for this record.
		super(92, "Is_A_Model", 
			Integer.valueOf(0), 0);
	}
	
	/**
	 * Parses an int and adds it to the values.
	 */
	public final void parseTokens(StringTokenizer tokens){
		// Throws NumberFormatException on a token that is not an integer, and
		// NoSuchElementException when no tokens are left.
		values.add(Integer.valueOf(Integer.parseInt(tokens.nextToken())));
	}

	/**
	 * Parses the bytes and adds the resulting int to the values.
	 */
	public final void readBytes(byte[] bytes, boolean reverse) {
		// reverse switches the byte order before decoding, so callers can read either endianness.
		if (reverse)
			bytes = ByteUtils.reverseBytes(bytes);
		// The flag passed to bytesToInt is always true, so the reverse argument alone decides the
		// byte order.
		values.add(Integer.valueOf(ByteUtils.bytesToInt(bytes, true)));
	}

}
