/*
 * Tagged record holding a float followed by an int, read either from two text tokens or from a
 * five-byte binary block.
 */
package unnamed;

import java.util.ArrayList;
import java.util.StringTokenizer;

public class ArrowShaftSpProperty extends TaggedRecord {
    public ArrowShaftSpProperty() {
        super(230, "ArrowShaftSp", null, -1);
    }

    @Override
    public final void parseTokens(StringTokenizer p) {
        // The first token must parse as a float and the second as an int, or a
        // NumberFormatException is thrown.
        values.add(Float.parseFloat(p.nextToken()));
        values.add(Integer.parseInt(p.nextToken()));
    }

    @Override
    public final void readBytes(byte[] data, boolean little_endian) {
        // Bytes 0 to 3 give the float and byte 4 the int; each piece is reversed for little-endian
        // input before it is converted.
        ArrayList<byte[]> pieces = ByteUtils.splitBytes(data, new int[]{4, 1});

        values.add(
                ByteUtils.bytesToFloat(
                        little_endian ? ByteUtils.reverseBytes(pieces.get(0)) : pieces.get(0)
                )
        );

        values.add(
                ByteUtils.bytesToInt(
                        little_endian ? ByteUtils.reverseBytes(pieces.get(1)) : pieces.get(1),
                        true
                )
        );
    }
}
