package unnamed;

import java.util.ArrayList;

/**
 * A message about a string being parsed: its text, its level (0 for an error, 1 for a warning)
 * and the positions in the string it concerns. Messages sort by level, errors first, then by
 * position.
 */
public class ParseMessage implements Comparable<ParseMessage> {

    final Object source;
    final String text;
    /**
     * Not final because merge can lower it.
     */
    int level;
    private int position;
    /**
     * Starts with the constructor's position; addIndex appends more and keeps duplicates.
     */
    private final ArrayList<Integer> indices = new ArrayList<Integer>();

    public ParseMessage(Object source, String text, int level, int position) {
        this.source = source;
        this.text = text;
        this.level = level;
        this.position = position;
        this.indices.add(position);
    }

    public final String getMessage() {
        return text;
    }

    public final int getLevel() {
        return level;
    }

    public final int getPosition() {
        return position;
    }

    public final void setPosition(int position) {
        // Only the position used for sorting and numbering changes; the indices list keeps the
        // first position.
        this.position = position;
    }

    /** The positions the message concerns. */
    public final ArrayList<Integer> getIndices() {
        return indices;
    }

    public final void addIndex(int index) {
        indices.add(index);
    }

    /** Takes in a repeat of this message: the message keeps the more severe of the two levels. */
    public final void merge(int level) {
        // Example: a warning (1) merged with an error (0) becomes an error (0).
        this.level = Math.min(this.level, level);
    }

    @Override
    public final int compareTo(ParseMessage other) {
        if (level != other.level) {
            return level < other.level ? -1 : 1;
        }
        // Equal level and position compare as 0.
        return Integer.compare(position, other.position);
    }

    /** The message as a line of the message list: errors in red, warnings in orange. */
    @Override
    public String toString() {
        // The position is shown 1-based: position 0 is listed as "1.".
        return "<html><font color=\"BLACK\"><NOBR>" + (position + 1) + ". <font size=2 face=\"" + AppSettings.systemFont.value
                + "\" color=\"" + (level == 0 ? "RED" : "ORANGE") + "\">" + text + "</font></NOBR></font></html>";
    }
}
