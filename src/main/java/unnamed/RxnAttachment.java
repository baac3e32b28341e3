package unnamed;

import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * The RxnAtch tagged record holds two integer values.
 */
public class RxnAttachment extends TaggedRecord {
	/**
	 * Create a new reaction attachment tagged record.
	 */
	public RxnAttachment() {
		super(48, "RxnAtch", null, -1);
	}

	public RxnAttachment(int num1, int num2) {
		this();
		// Both values are set from the arguments, each as a 2-byte value (type 1).
		this.addValue(1, num1);
		this.addValue(1, num2);
	}

	/**
	 * Reads the two values from tokens into this tagged record.
	 */
	@Override
	public final void parseTokens(StringTokenizer tokens) {
		super.values.add(Integer.parseInt(tokens.nextToken()));
		super.values.add(Integer.parseInt(tokens.nextToken()));
	}

	/**
	 * Reads the two values from bytes into this tagged record.
	 */
	@Override
	public final void readBytes(byte[] bytes, boolean isLittleEndian) {
		// The bytes are split into two 2-byte halves, each reversed on its own when little-endian.
		ArrayList bytes2 = ByteUtils.splitBytes(bytes, new int[]{2, 2});
		super.values.add(ByteUtils.bytesToInt((isLittleEndian ? ByteUtils.reverseBytes((byte[])bytes2.get(0)) : (byte[])bytes2.get(0)), true));
		super.values.add(ByteUtils.bytesToInt((isLittleEndian ? ByteUtils.reverseBytes((byte[])bytes2.get(1)) : (byte[])bytes2.get(1)), true));
	}

}
