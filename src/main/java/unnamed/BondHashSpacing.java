/*
 * Reads the hashed-bond gap from text tokens or from binary bytes, divides the stored integer by
 * ten, and appends the result to the record's values as a Float.
 */
package unnamed;

import java.util.StringTokenizer;

/**
 * Record 206: the gap between the hashes of a hashed bond, stored in tenths.
 */
public class BondHashSpacing extends TaggedRecord {
    public BondHashSpacing() {
        super(206, "Bond_hash_spacing", Integer.valueOf(0), 1);
    }

    public BondHashSpacing(float gap) {
        this();
        addValue(1, Integer.valueOf(scaleToInt(gap)));
    }

    @Override
    public final void parseTokens(StringTokenizer tokenizer) {
        // A token of 25 gives a gap of 2.5.
        values.add(Float.valueOf((float) (Integer.parseInt(tokenizer.nextToken()) / 10.0D)));
    }

    @Override
    public final void readBytes(byte[] bytes, boolean reverse) {
        if (reverse) {
            bytes = ByteUtils.reverseBytes(bytes);
        }
        values.add(Float.valueOf((float) (ByteUtils.bytesToInt(bytes, true) / 10.0D)));
    }
}
