/*
 * Tagged record with tag 29 and name "Atom_msdif" holding one integer. The value-taking
 * constructor stores the argument plus 19, while both readers subtract 19 from what they read.
 */
package unnamed;

import java.util.StringTokenizer;

public class AtomMsDifProperty
extends TaggedRecord {

    public AtomMsDifProperty() {

        super(29, "Atom_msdif", 19, 0);

    }

    public AtomMsDifProperty(final int msDif) {

        this();

        addValue(0, msDif + 19);

    }

    @Override
    public final void parseTokens(final StringTokenizer tokenizer) {

        values.add(Integer.parseInt(tokenizer.nextToken()) - 19);

    }

    @Override
    public final void readBytes(byte[] in, final boolean isBigEndian) {

        // Big-endian input is reversed before bytesToInt.
        if (isBigEndian) in = ByteUtils.reverseBytes(in);

        values.add(ByteUtils.bytesToInt(in, true) - 19);

    }

}
