/*
 * Holds two journal-article references for the Morgan canonical numbering algorithm as shared
 * constants. Both are built once, in the static initializer, when the class is first loaded, and
 * the private constructor leaves the class with no instances.
 */
package unnamed;

/**
 * The references of the Morgan algorithm, by which atoms are numbered canonically.
 */
public final class MorganAlgorithm {

    /**
     * The fields are final, but the references themselves have setters, so a change made through
     * one caller is seen by all the others.
     */
    public static final Reference algorithm;
    public static final Reference theory;

    static {
        algorithm = new Reference(ReferenceType.JOURNAL_ARTICLE);
        algorithm.addAuthor(new AuthorName("H", "L", "Morgan"));
        algorithm.setTitle("The Generation of a Unique Machine Description for Chemical Structures - A Technique Developed at Chemical Abstracts Service");
        algorithm.setJournal("J. Chem. Doc.");
        algorithm.setYear(1965);
        algorithm.setVolume(5);
        algorithm.setStartPage(107);
        algorithm.setEndPage(113);

        theory = new Reference(ReferenceType.JOURNAL_ARTICLE);
        theory.addAuthor(new AuthorName("John", "Figueras"));
        theory.setTitle("Morgan Revisited");
        theory.setJournal("J. Chem. Inf. Comput. Sci.");
        theory.setYear(1993);
        theory.setVolume(33);
        theory.setStartPage(717);
        theory.setEndPage(718);
    }

    private MorganAlgorithm() {
    }
}
