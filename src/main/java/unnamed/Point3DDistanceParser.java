/*
 * Appends one float to the inherited values on each call, parsed either from a text token or from
 * raw bytes.
 */
package unnamed;

import java.util.StringTokenizer;

public class Point3DDistanceParser extends TaggedRecord {

    public Point3DDistanceParser() {
        super(73, "3D_point_dist", null, -1);
    }

    public final void parseTokens(final StringTokenizer st) {
        this.values.add(Float.parseFloat(st.nextToken()));
    }

    public final void readBytes(byte[] bytes, final boolean smallEndian) {
        if (smallEndian) {
            // Little-endian input is reversed so that ByteUtils.bytesToFloat always gets the same
            // byte order.
            bytes = ByteUtils.reverseBytes(bytes);
        }
        this.values.add(ByteUtils.bytesToFloat(bytes));
    }
}
