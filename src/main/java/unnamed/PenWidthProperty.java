/*
 * Tagged record with code 5 for a pen width, stored as an integer count of tenths and read back as
 * a float.
 */
package unnamed;

import java.util.StringTokenizer;

public class PenWidthProperty extends TaggedRecord {
    public PenWidthProperty() {
        super(5, "Pen_width", 7, 0);
    }

    public PenWidthProperty(float width) {
        this();
        addValue(0, Integer.valueOf(scaleToInt(width)));
    }

    // The width is stored in tenths
    @Override // unnamed.TaggedRecord
    public final void parseTokens(StringTokenizer tokens) {
        // For example, token "25" yields 2.5.
        this.values.add(Float.valueOf((float) (Integer.parseInt(tokens.nextToken()) / 10.0)));
    }

    @Override // unnamed.TaggedRecord
    public final void readBytes(byte[] bytes, boolean byteReverse) {
        if (byteReverse) {
            // The bytes are reversed first when the byteReverse flag is set, and then decoded with
            // bytesToInt in the mode selected by true.
            bytes = ByteUtils.reverseBytes(bytes);
        }
        this.values.add(Float.valueOf((float) (ByteUtils.bytesToInt(bytes, true) / 10.0)));
    }
}
