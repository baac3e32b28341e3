package unnamed;

import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * Record 21: the text of a text object. Lines end with CR LF when written for the reversed
 * (little-endian) side and with CR otherwise; reading turns either back into a newline.
 */
public class TextLabelContent extends TaggedRecord {
    public TextLabelContent() {
        super(21, "Text", "", 3);
    }

    public TextLabelContent(DrawableShape shape, boolean reverse) {
        this();
        String text = shape.getText() == null ? "" : shape.getText();
        // CR LF is first folded to a newline so it is not doubled. Example: "a\r\nb" is written
        // "a\r\nb" when reversed and "a\rb" otherwise.
        addValue(3, text.replace("\r\n", "\n").replace("\n", reverse ? "\r\n" : "\r"));
    }

    @Override
    public final void parseTokens(StringTokenizer tokenizer) {
        // The text is quoted and may span several tokens.
        StringBuilder text = new StringBuilder(tokenizer.nextToken());
        // A lone opening quote has length 1 and keeps reading; stops at a token ending in a quote,
        // or quietly when tokens run out.
        while (text.length() < 2 || text.charAt(text.length() - 1) != '"') {
            if (!tokenizer.hasMoreTokens()) {
                break;
            }
            // Tokens are rejoined with one space.
            text.append(' ').append(tokenizer.nextToken());
        }
        // Every quote is removed, including any inside the text.
        values.add(toLines(text.toString().replaceAll("\"", "")));
    }

    @Override
    public final void readBytes(byte[] bytes, boolean reverse) {
        // A length byte, then the characters.
        ArrayList parts = ByteUtils.splitBytes(bytes, new int[]{1, bytes.length - 1});
        // The last part, the characters, is kept; the length byte is skipped.
        values.add(toLines(new String((byte[]) parts.get(parts.size() - 1))));
    }

    private static String toLines(String text) {
        // CR LF is replaced first so it becomes one newline, not two.
        return text.replace("\r\n", "\n").replace('\r', '\n');
    }
}
