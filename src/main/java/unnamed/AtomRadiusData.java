/*
 * A tagged record built with 28 and the name "Atom_rad" whose values are integers, each parsed
 * from the next text token or from bytes that are reversed first when visit is set.
 */
package unnamed;

import java.util.StringTokenizer;

public class AtomRadiusData extends TaggedRecord {

    public AtomRadiusData() {
        super(28, "Atom_rad", Integer.valueOf(0), 0);
    }

    public AtomRadiusData(final int radius) {
        this();
        this.addValue(0, Integer.valueOf(radius));
    }

    @Override
	public final void parseTokens(final StringTokenizer source) {
        values.add(Integer.valueOf(Integer.parseInt(source.nextToken())));
    }

    @Override
	public final void readBytes(byte[] source, final boolean visit) {
        if (visit) {
            source = ByteUtils.reverseBytes(source);
        }
        values.add(Integer.valueOf(ByteUtils.bytesToInt(source, true)));
    }
}
