/*
 * A tagged record that appends one string to values on each read: from text, the next token with
 * double quotes removed; from bytes, the last part split off after a one-byte first part.
 */
package unnamed;

import java.util.ArrayList;
import java.util.StringTokenizer;

public class AtomQueryData extends TaggedRecord {
    public AtomQueryData() {
        super(77, "3D_atom_query", null, -1);
    }

    @Override
    public final void parseTokens(StringTokenizer st) {
        this.values.add(st.nextToken().replaceAll("\"", ""));
    }

    @Override
    public final void readBytes(byte[] data, boolean notRev) {
        ArrayList parts = ByteUtils.splitBytes(data, new int[] { 1, data.length - 1 });
        this.values.add(new String((byte[]) parts.get(parts.size() - 1)));
    }
}
