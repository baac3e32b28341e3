/*
 * Holds a crop record as four floats, read either from four text tokens or from an 8-byte binary
 * block. In both forms each stored integer is in tenths and is divided by 10.0, so 125 becomes
 * 12.5.
 */
package unnamed;

import java.util.ArrayList;
import java.util.StringTokenizer;

public class CropCoords extends TaggedRecord {
	public CropCoords() {
		super(14, "Crop_coords", null, -1);
	}

	@Override
	public final void parseTokens(StringTokenizer tok) {
		// Expects four integer tokens: a missing one throws NoSuchElementException and a
		// non-numeric one throws NumberFormatException.
		this.values.add(Float.valueOf((float) (Integer.parseInt(tok.nextToken()) / 10.0)));
		this.values.add(Float.valueOf((float) (Integer.parseInt(tok.nextToken()) / 10.0)));
		this.values.add(Float.valueOf((float) (Integer.parseInt(tok.nextToken()) / 10.0)));
		this.values.add(Float.valueOf((float) (Integer.parseInt(tok.nextToken()) / 10.0)));
	}

	@Override
	public final void readBytes(byte[] data, boolean reverseEndian) {
		// Splits data into four 2-byte fields in order, and reverses each field's bytes before
		// conversion when reverseEndian is set.
		ArrayList parts = ByteUtils.splitBytes(data, new int[] { 2, 2, 2, 2 });
		this.values.add(Float.valueOf((float) (ByteUtils.bytesToInt(
				reverseEndian ? ByteUtils.reverseBytes((byte[]) parts.get(0)) : (byte[]) parts.get(0), true) / 10.0)));
		this.values.add(Float.valueOf((float) (ByteUtils.bytesToInt(
				reverseEndian ? ByteUtils.reverseBytes((byte[]) parts.get(1)) : (byte[]) parts.get(1), true) / 10.0)));
		this.values.add(Float.valueOf((float) (ByteUtils.bytesToInt(
				reverseEndian ? ByteUtils.reverseBytes((byte[]) parts.get(2)) : (byte[]) parts.get(2), true) / 10.0)));
		this.values.add(Float.valueOf((float) (ByteUtils.bytesToInt(
				reverseEndian ? ByteUtils.reverseBytes((byte[]) parts.get(3)) : (byte[]) parts.get(3), true) / 10.0)));
	}
}
