/*
 * Message naming the class that refused the output format; a null class prints as the word null.
 */
package unnamed;

public final class UnsupportedOutputFormatException extends MessageContent {
    public UnsupportedOutputFormatException(final Class clazz) {
        super("Unsupported File Output Format", ((clazz == null) ? "null" : clazz.getName()) + " does not allow this format of output.");
    }
}
