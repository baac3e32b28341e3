/*
 * Tagged record with tag 205 and name "Circ_Arc_Points" holding eight floats, each divided by ten.
 * The values come either from eight text tokens or from eight 2-byte binary fields, and each
 * source adds them in the same order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.StringTokenizer;

public class CircArcPointsProperty
extends TaggedRecord {

    public CircArcPointsProperty() {

        super(205, "Circ_Arc_Points", null, -1);

    }

    @Override
    public final void parseTokens(final StringTokenizer tokenizer) {

        // Reads exactly eight tokens; for example, "125" becomes 12.5. StringTokenizer throws
        // NoSuchElementException if fewer than eight remain, and tokens beyond eight are left
        // unread.
        values.add((float) (Float.parseFloat(tokenizer.nextToken()) / 10.0));
        values.add((float) (Float.parseFloat(tokenizer.nextToken()) / 10.0));
        values.add((float) (Float.parseFloat(tokenizer.nextToken()) / 10.0));
        values.add((float) (Float.parseFloat(tokenizer.nextToken()) / 10.0));
        values.add((float) (Float.parseFloat(tokenizer.nextToken()) / 10.0));
        values.add((float) (Float.parseFloat(tokenizer.nextToken()) / 10.0));
        values.add((float) (Float.parseFloat(tokenizer.nextToken()) / 10.0));
        values.add((float) (Float.parseFloat(tokenizer.nextToken()) / 10.0));

    }

    @Override
    public final void readBytes(final byte[] in, final boolean isBigEndian) {

        // Splits the input into eight consecutive 2-byte chunks, and the indices 0 to 7 below read
        // them in order.
        final ArrayList out = ByteUtils.splitBytes(in, new int[]{2, 2, 2, 2, 2, 2, 2, 2});

        // Each chunk is reversed when the input is big-endian and then converted with
        // bytesToInt(..., true) and divided by ten; a chunk holding 300 gives 30.0.
        values.add((float) (ByteUtils.bytesToInt(isBigEndian ? ByteUtils.reverseBytes((byte[])out.get(0)) : (byte[])out.get(0), true) / 10.0));
        values.add((float) (ByteUtils.bytesToInt(isBigEndian ? ByteUtils.reverseBytes((byte[])out.get(1)) : (byte[])out.get(1), true) / 10.0));
        values.add((float) (ByteUtils.bytesToInt(isBigEndian ? ByteUtils.reverseBytes((byte[])out.get(2)) : (byte[])out.get(2), true) / 10.0));
        values.add((float) (ByteUtils.bytesToInt(isBigEndian ? ByteUtils.reverseBytes((byte[])out.get(3)) : (byte[])out.get(3), true) / 10.0));
        values.add((float) (ByteUtils.bytesToInt(isBigEndian ? ByteUtils.reverseBytes((byte[])out.get(4)) : (byte[])out.get(4), true) / 10.0));
        values.add((float) (ByteUtils.bytesToInt(isBigEndian ? ByteUtils.reverseBytes((byte[])out.get(5)) : (byte[])out.get(5), true) / 10.0));
        values.add((float) (ByteUtils.bytesToInt(isBigEndian ? ByteUtils.reverseBytes((byte[])out.get(6)) : (byte[])out.get(6), true) / 10.0));
        values.add((float) (ByteUtils.bytesToInt(isBigEndian ? ByteUtils.reverseBytes((byte[])out.get(7)) : (byte[])out.get(7), true) / 10.0));

    }

}
