/*
 * Holds one shared citation record, built in full by the static initializer the first time the
 * class is loaded, so every reader of the field sees its authors, editor and page range already
 * set.
 */
package unnamed;

/**
 * The reference of the ROSDAL line notation.
 */
public final class RosdalFormat {

    public static final Reference reference;

    static {
        reference = new Reference(ReferenceType.BOOK_WITH_EDITORS);
        reference.addAuthor(new AuthorName("John", "M", "Barnard"));
        reference.addAuthor(new AuthorName("Clemens", "J", "Jochum"));
        reference.addAuthor(new AuthorName("Stephen", "M", "Welford"));
        reference.setTitle("ROSDAL: A Universal Structure/Substructure Representation for PC-Host Communication");
        reference.setSeries("Chemical Structure Information Systems");
        reference.addEditor(new AuthorName("Wendy", "A", "Warr"));
        reference.setPublisher("American Chemical Society");
        reference.setPlace("Washington, DC");
        reference.setYear(1989);
        reference.setStartPage(76);
        reference.setEndPage(81);
    }

    /**
     * Private so that no instance is made; the class only holds the static field.
     */
    private RosdalFormat() {
    }
}
