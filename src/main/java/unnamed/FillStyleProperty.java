/*
 * A record holding one integer fill style, tagged 9 with the name Fill_style in the parent. It can
 * be built from a value, read from the next text token, or read from raw bytes.
 */
package unnamed;

import java.util.StringTokenizer;

public class FillStyleProperty extends TaggedRecord {
    public FillStyleProperty() {
        super(9, "Fill_style", 0, 0);
    }

    public FillStyleProperty(int i) {
        this();
        addValue(0, i);
    }

    @Override
    public final void parseTokens(StringTokenizer stringtokenizer) {
        values.add(Integer.parseInt(stringtokenizer.nextToken()));
    }

    @Override
    public final void readBytes(byte[] abyte0, boolean flag) {
        // When the flag is set, the bytes are reversed before conversion, which swaps the byte
        // order.
        if(flag)
            abyte0 = ByteUtils.reverseBytes(abyte0);
        values.add(ByteUtils.bytesToInt(abyte0, true));
    }
}
