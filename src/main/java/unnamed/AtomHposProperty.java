/*
 * Tagged record 38, "Atom_hpos", with default Integer 0. Each parse adds one Integer to values,
 * read from the next text token or decoded from bytes, which are first reversed when isFile is
 * true.
 */
package unnamed;

import java.util.StringTokenizer;

public class AtomHposProperty extends TaggedRecord {
    public AtomHposProperty() {
    	super(38, "Atom_hpos", Integer.valueOf(0), 0);
    }
    
    @Override
    public final void parseTokens(final StringTokenizer tok) {
        this.values.add(Integer.valueOf(Integer.parseInt(tok.nextToken())));
    }
    
    @Override
    public final void readBytes(byte[] bytes, final boolean isFile) {
        if (isFile) {
            bytes = ByteUtils.reverseBytes(bytes);
        }
        this.values.add(Integer.valueOf(ByteUtils.bytesToInt(bytes, true)));
    }
}
