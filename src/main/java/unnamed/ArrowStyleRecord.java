/*
 * Holds one integer style value as a tagged record, set from a constructor argument, read from a
 * text token, or decoded from a byte buffer whose order can be flipped first.
 */
package unnamed;

import java.util.StringTokenizer;

public class ArrowStyleRecord extends TaggedRecord {

    public ArrowStyleRecord() {
        super(57, "ArrowStyle", Integer.valueOf(1), 0);
    }

    /**
     * Chains to the no-argument constructor so the record's tag setup is done before the style is
     * stored at index 0.
     */
    public ArrowStyleRecord(int style) {
        this();
        this.addValue(0, Integer.valueOf(style));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void parseTokens(StringTokenizer tokenizer) {
        values.add(Integer.parseInt(tokenizer.nextToken()));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void readBytes(byte[] buffer, boolean reverse) {
        if (reverse) {
            buffer = ByteUtils.reverseBytes(buffer);
        }

        values.add(ByteUtils.bytesToInt(buffer, true));
    }
}
