/*
 * Error message whose body quotes the text that failed to parse; null text shows as "null".
 */
package unnamed;

public final class UnparseableIupacNameMessage extends MessageContent {
    public UnparseableIupacNameMessage(final String text) {
        super("Unparseable IUPAC Name", "The IUPAC name \"" + text
                + "\" could not be parsed.");
    }
}
