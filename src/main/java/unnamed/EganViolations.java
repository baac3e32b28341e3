/*
 * Keeps one shared bibliographic reference for the cited journal article on predicting drug
 * absorption, built once when the class loads. The private constructor means the class serves only
 * this constant.
 */
package unnamed;

/**
 * The reference of Egan's criteria of drug absorption, whose violations are counted.
 */
public final class EganViolations {

    public static final Reference reference;

    static {
        reference = new Reference(ReferenceType.JOURNAL_ARTICLE);
        reference.addAuthor(new AuthorName("William", "J", "Egan"));
        reference.addAuthor(new AuthorName("Kenneth", "M", "Merz"));
        reference.addAuthor(new AuthorName("John", "J", "Baldwin"));
        reference.setTitle("Prediction of Drug Absorption Using Multivariate Statistics");
        reference.setJournal("J. Med. Chem.");
        reference.setYear(2000);
        reference.setVolume(43);
        reference.setStartPage(3867);
        reference.setEndPage(3877);
    }

    private EganViolations() {
    }
}
