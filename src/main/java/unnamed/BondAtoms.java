/*
 * Holds a bond's two atom indices as a record, filled from two integer text tokens, from the
 * two-argument constructor, or from binary data.
 */
package unnamed;

import java.util.ArrayList;
import java.util.StringTokenizer;

public class BondAtoms extends TaggedRecord {
    public BondAtoms() {
        super(39, "Bond_atoms", null, -1);
    }

    public BondAtoms(int atomIndex1, int atomIndex2) {
        this();
        this.addValue(1, atomIndex1);
        this.addValue(1, atomIndex2);
    }

    @Override
    public final void parseTokens(StringTokenizer stringTokenizer) {
        this.values.add(Integer.parseInt(stringTokenizer.nextToken()));
        this.values.add(Integer.parseInt(stringTokenizer.nextToken()));
    }

    @Override
    public final void readBytes(byte[] bytes, boolean swap) {
        // The binary field is split into two two-byte pieces, one per atom; when swap is set, each
        // piece is byte-reversed before it is converted.
        ArrayList arrayList = ByteUtils.splitBytes(bytes, new int[]{2, 2});
        this.values.add(ByteUtils.bytesToInt(swap ? ByteUtils.reverseBytes((byte[])arrayList.get(0)) : (byte[])arrayList.get(0), true));
        this.values.add(ByteUtils.bytesToInt(swap ? ByteUtils.reverseBytes((byte[])arrayList.get(1)) : (byte[])arrayList.get(1), true));
    }
}
