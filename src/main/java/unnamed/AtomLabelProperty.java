package unnamed;

import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * Record 209: the label shown for an atom, one string.
 */
public class AtomLabelProperty extends TaggedRecord {
    public AtomLabelProperty() {
        super(209, "Atom_label", "", 3);
    }

    public AtomLabelProperty(String text) {
        this();
        addValue(3, text);
    }

    @Override
    public final void parseTokens(StringTokenizer tokenizer) {
        values.add(tokenizer.nextToken().replaceAll("\"", ""));
    }

    @Override
    public final void readBytes(byte[] bytes, boolean reverse) {
        // A length byte, then the characters.
        ArrayList parts = ByteUtils.splitBytes(bytes, new int[]{1, bytes.length - 1});
        // The text is every byte after the first, whatever the length byte says, decoded with the
        // platform default charset.
        values.add(new String((byte[]) parts.get(parts.size() - 1)));
    }
}
