/*
 * Builds the journal-article citation for Hall symbols once, when the class loads, and exposes it
 * as a public constant; the private constructor keeps the class from being instantiated.
 */
package unnamed;

/**
 * The reference of the Hall symbols of space groups.
 */
public final class HallSymbols {

    public static final Reference reference;

    static {
        reference = new Reference(ReferenceType.JOURNAL_ARTICLE);
        reference.addAuthor(new AuthorName("Sydney", "R", "Hall"));
        reference.setTitle("Space-Group Notation with an Explicit Origin");
        reference.setJournal("Acta Crystallogr., Sect. A");
        reference.setYear(1981);
        reference.setVolume(37);
        reference.setStartPage(517);
        reference.setEndPage(525);
    }

    private HallSymbols() {
    }
}
