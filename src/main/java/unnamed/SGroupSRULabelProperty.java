/*
 * Record that holds one label value per parse. Text input contributes the next token with its
 * double quotes removed. Byte input contributes the last piece that splitBytes returns for lengths
 * 1 and length−1, decoded in the platform's default charset.
 */
package unnamed;

import java.util.ArrayList;
import java.util.StringTokenizer;

public class SGroupSRULabelProperty extends TaggedRecord {

    public SGroupSRULabelProperty() {
        super(248, "SGroupSRULabel", "n", 3);
    }

    @Override
    public final void parseTokens(StringTokenizer tokens) {
        String str = tokens.nextToken();
        str = str.replaceAll("\"", "");
        values.add(str);
    }

    @Override
    public final void readBytes(byte[] b, boolean returnZero) {
        ArrayList list = ByteUtils.splitBytes(b, new int[]{1, b.length - 1});
        values.add(new String((byte[]) list.get(list.size() - 1)));
    }

}
