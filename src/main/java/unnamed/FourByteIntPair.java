/*
 * Token buffer laid out as two four-byte integer fields, optionally filled with both values at
 * construction.
 */
package unnamed;

public final class FourByteIntPair extends TokenBuffer {

    public FourByteIntPair() {
        super(new int[] { 4, 4 });
    }

    public FourByteIntPair(int first, int second) {
        this();

        this.addValue(first);
        this.addValue(second);
    }

}
