/*
 * Holds one shared citation record for a journal article, built by the static initializer when the
 * class is first loaded and afterwards only read through the public field.
 */
package unnamed;

/**
 * The reference of the RP-Path algorithm for the smallest set of smallest rings.
 */
public final class RpPathAlgorithm {

    public static final Reference reference;

    static {
        reference = new Reference(ReferenceType.JOURNAL_ARTICLE);
        reference.addAuthor(new AuthorName("Chang", "J", "Lee"));
        reference.addAuthor(new AuthorName("Young-Mook", "Kang"));
        reference.addAuthor(new AuthorName("Kwang-Hwi", "Cho"));
        reference.addAuthor(new AuthorName("Kyoung", "Tai", "No"));
        reference.setTitle("A robust method for searching the smallest set of smallest rings with a path-included distance matrix");
        reference.setJournal("Proc. Natl. Acad. Sci. U. S. A.");
        reference.setYear(2009);
        reference.setVolume(106);
        reference.setStartPage(17355);
        reference.setEndPage(17358);
    }

    /**
     * Private so that no instance is made; the class exists only for its static field.
     */
    private RpPathAlgorithm() {
    }
}
