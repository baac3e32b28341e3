/*
 * Tagged record holding one int, parsed from a text token or from a byte block that is reversed
 * first when the input is little-endian.
 */
package unnamed;

import java.util.StringTokenizer;

public class ArrowTypeProperty extends TaggedRecord {
    public ArrowTypeProperty() {
        super(220, "ArrowType", 0, 0);
    }

    @Override
    public final void parseTokens(StringTokenizer p) {
        values.add(Integer.parseInt(p.nextToken()));
    }

    @Override
    public final void readBytes(byte[] data, boolean little_endian) {
        if (little_endian == true) {
            data = ByteUtils.reverseBytes(data);
        }
        values.add(ByteUtils.bytesToInt(data, true));
    }
}
