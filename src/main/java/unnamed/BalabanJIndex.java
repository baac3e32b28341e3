/*
 * Holds one journal-article reference, built once when the class loads and shared through a static
 * field; nothing else is kept or computed.
 */
package unnamed;

/**
 * The reference of the Balaban J index.
 */
public final class BalabanJIndex {

    public static final Reference citation;

    static {
        citation = new Reference(ReferenceType.JOURNAL_ARTICLE);
        citation.addAuthor(new AuthorName("Alexandru", "T", "Balaban"));
        citation.setTitle("Highly Discriminating Distance-Based Topological Index");
        citation.setJournal("Chem. Phys. Lett.");
        citation.setYear(1982);
        citation.setVolume(89);
        citation.setStartPage(399);
        citation.setEndPage(404);
    }

    /**
     * Private so the class is never instantiated.
     */
    private BalabanJIndex() {
    }
}
