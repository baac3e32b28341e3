/*
 * Record 2, "Totobjs", holding Integer counts. Each count is filled from a text token, from a byte
 * array, or from the constructor argument.
 */
package unnamed;

import java.util.StringTokenizer;

/**
 * The Totobjs record: holds one Integer, a count of objects.
 *
 */
public class TotalObjectsProperty extends TaggedRecord {

    /**
     * Constructor, no params
     * 
     */
    public TotalObjectsProperty() {
        super(2, "Totobjs", null, -1);
    }
    public TotalObjectsProperty(Integer oid) {
        this();
        addValue(1, oid);
    }

    @Override
    public final void parseTokens(StringTokenizer items) {
        values.add(Integer.valueOf(Integer.parseInt(items.nextToken())));
    }

    @Override
    public final void readBytes(byte[] value, boolean bigEndian) {
        if (bigEndian) {
            // Reverses big-endian input, then always decodes with bytesToInt(..., true), so both
            // byte orders reach that call in one layout.
            value = ByteUtils.reverseBytes(value);
        }
        values.add(Integer.valueOf(ByteUtils.bytesToInt(value, true)));
    }
}
