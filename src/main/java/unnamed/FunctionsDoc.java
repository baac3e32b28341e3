package unnamed;

/**
 * The reference of the JME molecule editor and its file format.
 */
public final class FunctionsDoc {

    public static final Reference docInfo;

    static {
        // Filled once when the class loads; all callers share and may change this one instance.
        docInfo = new Reference(ReferenceType.JOURNAL_ARTICLE);
        docInfo.addAuthor(new AuthorName("Peter", "Ertl"));
        docInfo.setTitle("Molecular structure input on the web");
        docInfo.setJournal("J. Cheminf.");
        docInfo.setYear(2010);
        docInfo.setVolume(2);
        docInfo.setStartPage(1);
    }

    private FunctionsDoc() {
    }
}
