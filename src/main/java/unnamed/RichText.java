package unnamed;

/**
 * A text in a markup (its content type, such as text/html) with its reference, under the name
 * some data tables build it with.
 */
public final class RichText extends NamedReference {

    public RichText(String text, String contentType, Reference citation) {
        super(text, contentType, citation);
    }
}
