package unnamed;

import java.awt.Color;
import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * Record 89: the brush (fill) color, red, green and blue like the pen color record.
 */
public class BrushColorProperty extends TaggedRecord {

    public BrushColorProperty() {
        super(89, "Brush_RGB2Color", Color.WHITE, 7);
    }

    public BrushColorProperty(Color c) {
        this();
        addValue(7, c);
    }

    @Override
    public final void parseTokens(StringTokenizer st) {
        // Three decimal tokens, red, green and blue, each from 0 to 255, or Color throws. A
        // missing token throws NoSuchElementException.
        values.add(new Color(Integer.parseInt(st.nextToken()), Integer.parseInt(st.nextToken()), Integer.parseInt(st.nextToken())));
    }

    @Override
    public final void readBytes(byte[] b, boolean reverse) {
        // Three single-byte channels, so the byte order does not matter.
        ArrayList<byte[]> channels = ByteUtils.splitBytes(b, 1, 1, 1);
        values.add(new Color(ByteUtils.bytesToInt(channels.get(0), false), ByteUtils.bytesToInt(channels.get(1), false), ByteUtils.bytesToInt(channels.get(2), false)));
    }
}
