package unnamed;

import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * Record 232: the element or label text of an atom, one string.
 */
public class AtomLabelText extends TaggedRecord {
    public AtomLabelText() {
        super(232, "Atom_labeltext", "", 3);
    }

    public AtomLabelText(String text) {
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
