package unnamed;

import java.util.StringTokenizer;

/**
 * Record 78: the z coordinate of an atom, a float in tenths like the x and y of Atom_coords.
 */
public class AtomZCoordField extends TaggedRecord {
    public AtomZCoordField() {
        super(78, "Atom_z_coord", null, -1);
    }

    public AtomZCoordField(float z) {
        this();
        // Stored as ten times the value: a z of 1.5 gives 15.0, which parsing divides back by ten.
        addValue(2, Float.valueOf(z * 10.0F));
    }

    @Override
    public final void parseTokens(StringTokenizer tokenizer) {
        values.add((float) (Float.parseFloat(tokenizer.nextToken()) / 10.0));
    }

    @Override
    public final void readBytes(byte[] data, boolean reverse) {
        values.add((float) (ByteUtils.bytesToFloat(reverse ? ByteUtils.reverseBytes(data) : data) / 10.0));
    }
}
