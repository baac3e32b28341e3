package unnamed;

/**
 * An author's name, under the name some references build it with.
 */
public final class Author extends AuthorName {

    public Author(String first, String last) {
        super(first, last);
    }

    public Author(String first, String middle, String last) {
        super(first, middle, last);
    }
}
