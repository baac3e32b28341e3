/*
 * Tagged record that gathers integer values, adding one per call, either parsed from the next text
 * token or decoded from a byte buffer that is reversed first when asked.
 */
package unnamed;

import java.util.StringTokenizer;

public class AtomRingBondCountRecord extends TaggedRecord {

    public AtomRingBondCountRecord() {
        super(31, "Atom_rbcount", null, -1);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void parseTokens(StringTokenizer tokenizer) {
        this.values.add(Integer.parseInt(tokenizer.nextToken()));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void readBytes(byte[] buffer, boolean reverse) {
        if (reverse) {
            buffer = ByteUtils.reverseBytes(buffer);
        }

        // Each read appends rather than replaces, so repeated reads build up a list of values.
        this.values.add(ByteUtils.bytesToInt(buffer, true));
    }

}
