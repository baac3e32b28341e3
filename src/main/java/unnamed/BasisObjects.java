/*
 * Fills the inherited values list either from text tokens, each parsed as an integer, or from raw
 * bytes read as two-byte integers scaled down by ten. Both paths append, so any values already in
 * the list are kept.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.StringTokenizer;

/**
 * Field for BasisObjects (numeric data).
 */
public class BasisObjects extends TaggedRecord{

    public BasisObjects() {
        super(251, "Basis_objs", null, -1);
    }

    @Override
    public final void parseTokens(StringTokenizer tokenizer) {
        while(tokenizer.hasMoreTokens()) {
            String token = tokenizer.nextToken();
            values.add(Integer.parseInt(token));
        }
    }

    @Override
    public final void readBytes(byte[] data, boolean binary) {
        int[] sizes = new int[data.length/2];
        Arrays.fill(sizes, 2);
        ArrayList<byte[]> bytes = ByteUtils.splitBytes(data, sizes);
        for(byte[] bs : bytes) {
            if (binary)
                bs = ByteUtils.reverseBytes(bs);
            // A chunk holding 125 yields 12.5 after the division by 10.0.
            double value = ByteUtils.bytesToInt(bs, true) / 10.0;
            values.add((float) value);
        }
    }
}
