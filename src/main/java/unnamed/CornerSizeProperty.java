package unnamed;

import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.vecmath.Point2f;

/**
 * Record 15: one size pair in tenths, such as the corner of a rounded rectangle or the hook of a
 * bracket.
 */
public class CornerSizeProperty extends TaggedRecord {
    public CornerSizeProperty() {
        super(15, "Corner_size", null, -1);
    }

    public CornerSizeProperty(Point2f size) {
        this();
        addValue(4, scalePoint(size, true));
    }

    @Override
    public final void parseTokens(StringTokenizer tokenizer) {
        // Two integers in tenths: "50 0" gives 5.0 and 0.0.
        values.add((float) (Integer.parseInt(tokenizer.nextToken()) / 10.0));
        // A missing token throws NoSuchElementException, and a token that is not an integer throws
        // NumberFormatException.
        values.add((float) (Integer.parseInt(tokenizer.nextToken()) / 10.0));
    }

    @Override
    public final void readBytes(byte[] data, boolean reverse) {
        // The binary form is two 2-byte fields, each an integer in tenths, so 50 gives 5.0.
        ArrayList parts = ByteUtils.splitBytes(data, new int[]{2, 2});
        for (int i = 0; i < 2; i++) {
            // With reverse set, each field's bytes are reversed before decoding.
            values.add((float) (ByteUtils.bytesToInt(reverse ? ByteUtils.reverseBytes((byte[]) parts.get(i)) : (byte[]) parts.get(i), true) / 10.0));
        }
    }
}
