/*
 * Record for the Atom_dispflags tag holding integer values: each call appends one value, parsed
 * from a text token or read from raw bytes, reversing the bytes first when fourByte is set.
 */
package unnamed;

import java.util.StringTokenizer;

public class AtomDispflagsProperty extends TaggedRecord {
    public AtomDispflagsProperty() {
        super(37, "Atom_dispflags", 0, 1);
    }

    @Override
    public final void parseTokens(StringTokenizer stringTokenizer) {
        this.values.add(Integer.parseInt(stringTokenizer.nextToken()));
    }

    @Override
    public final void readBytes(byte[] data, boolean fourByte) {
        if (fourByte) {
            data = ByteUtils.reverseBytes(data);
        }

        this.values.add(ByteUtils.bytesToInt(data, true));
    }
}
