/*
 * A tagged record holding four coordinate values stored in tenths. Text input is parsed as four
 * integers and binary input as four two-byte integers, each divided by 10 before being appended to
 * values. The point constructor instead stores two points, scaled by scalePoint, through addValue.
 */
package unnamed;

import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.vecmath.Point2f;

public class ObjCoords extends TaggedRecord {

    public ObjCoords() {
        super(13, "Obj_coords", null, -1);
    }

    public ObjCoords(Point2f topLeft, Point2f bottomRight) {
        this();
        addValue(4, scalePoint(topLeft, true));
        addValue(4, scalePoint(bottomRight, true));
    }

    @Override
    public final void parseTokens(StringTokenizer tokenizer) {
        // Example: the token "125" becomes 12.5; a non-integer token throws NumberFormatException.
        values.add((float) (Integer.parseInt(tokenizer.nextToken()) / 10.0));
        values.add((float) (Integer.parseInt(tokenizer.nextToken()) / 10.0));
        values.add((float) (Integer.parseInt(tokenizer.nextToken()) / 10.0));
        values.add((float) (Integer.parseInt(tokenizer.nextToken()) / 10.0));
    }

    @Override
    public final void readBytes(byte[] data, boolean bigEndian) {
        ArrayList parts = ByteUtils.splitBytes(data, new int[]{2, 2, 2, 2});
        for (int offset = 0; offset < 4; offset++) {
            values.add((float) (ByteUtils.bytesToInt(bigEndian ? ByteUtils.reverseBytes((byte[]) parts.get(offset)) : (byte[]) parts.get(offset), true) / 10.0));
        }
    }


}
