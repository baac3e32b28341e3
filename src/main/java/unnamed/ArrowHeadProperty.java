/*
 * Builds the arrow head record, from text tokens or from raw bytes, into four values kept in
 * order: length, half width, then the two style codes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * Record 229: the arrow head, as its length and half width (floats), then two one-byte style
 * codes.
 */
public class ArrowHeadProperty extends TaggedRecord {
    public ArrowHeadProperty() {
        super(229, "ArrowHead", null, -1);
    }

    public ArrowHeadProperty(float length, float width, int style1, int style2) {
        this();
        // Type code 2 goes with the two floats and 0 with the two style codes.
        addValue(2, Float.valueOf(length));
        addValue(2, Float.valueOf(width));
        addValue(0, Integer.valueOf(style1));
        addValue(0, Integer.valueOf(style2));
    }

    @Override
    public final void parseTokens(StringTokenizer tokenizer) {
        values.add(Float.parseFloat(tokenizer.nextToken()));
        values.add(Float.parseFloat(tokenizer.nextToken()));
        values.add(Integer.parseInt(tokenizer.nextToken()));
        values.add(Integer.parseInt(tokenizer.nextToken()));
    }

    @Override
    public final void readBytes(byte[] data, boolean reverse) {
        // The bytes split as 4, 4, 1, 1; only the two float pieces are reversed when reverse is
        // set, since a single byte has no order to flip.
        ArrayList<byte[]> pieces = ByteUtils.splitBytes(data, new int[]{4, 4, 1, 1});
        values.add(ByteUtils.bytesToFloat(reverse ? ByteUtils.reverseBytes(pieces.get(0)) : pieces.get(0)));
        values.add(ByteUtils.bytesToFloat(reverse ? ByteUtils.reverseBytes(pieces.get(1)) : pieces.get(1)));
        values.add(ByteUtils.bytesToInt(pieces.get(2), true));
        values.add(ByteUtils.bytesToInt(pieces.get(3), true));
    }
}
