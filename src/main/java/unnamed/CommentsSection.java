/*
 * Holds one comments value, read either from a text token with its double quotes removed or from
 * bytes after the first one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.StringTokenizer;

public class CommentsSection extends TaggedRecord {

    public CommentsSection() {
        super(65, "Comments", "", 3);
    }

    public CommentsSection(final String comments) {
        this();

        addValue(3, comments);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void parseTokens(final StringTokenizer st) {
        // Reads only the next token and strips every double quote from it.
        values.add(st.nextToken().replaceAll("\"", ""));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void readBytes(final byte[] bytes, final boolean checkMagic) {
        // The first byte is split off and the remaining piece becomes the value, decoded with the
        // platform default charset.
        final ArrayList<byte[]> data = ByteUtils.splitBytes(bytes, new int[]{1, bytes.length - 1});
        values.add(new String(data.get(data.size() - 1)));
    }

}
