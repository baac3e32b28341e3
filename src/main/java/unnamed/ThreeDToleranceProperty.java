/*
 * Tolerance record with tag 72, whose parsers append one float to values, taken from the next text
 * token or from the given bytes.
 */
package unnamed;

import java.util.StringTokenizer;

/**
 * TaggedRecord for the 3D tolerance value.
 */
public class ThreeDToleranceProperty extends TaggedRecord {
    public ThreeDToleranceProperty() {
        super(72, "3D_tolerance", null, -1);
    }

    public final void parseTokens(final StringTokenizer st) {
        values.add(Float.valueOf(Float.parseFloat(st.nextToken())));
    }

    public final void readBytes(byte[] bytes, boolean reverse) {
        // The bytes are reversed first when they are stored in the opposite order.
        if (reverse) bytes = ByteUtils.reverseBytes(bytes);
        values.add(Float.valueOf(ByteUtils.bytesToFloat(bytes)));
    }
}
