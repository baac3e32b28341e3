/*
 * Builds five journal-article references once, in a static initializer that runs when the class is
 * first loaded, and exposes them as public constants; the class holds no other state and cannot be
 * instantiated.
 */
package unnamed;

/**
 * The references of Hückel's rule of aromaticity, as RingUpdater applies it to the rings of a molecule.
 */
public final class HuckelAromaticity {

    /**
     * Each field is final and assigned only in the static block below, so none is null once the
     * class has loaded, though the Reference objects still have setters any caller could use.
     */
    public static final Reference reference;
    public static final Reference reference2;
    public static final Reference reference3;
    public static final Reference reference4;
    public static final Reference reference5;

    static {
        reference = new Reference(ReferenceType.JOURNAL_ARTICLE);
        // Accented letters in names and titles are Unicode escapes, so the source reads the same
        // whatever file encoding the compiler assumes.
        reference.addAuthor(new AuthorName("Erich", "H\u00FCckel"));
        reference.setTitle("Quantentheoretische Beitr\u00E4ge zum Benzolproblem. I. Die Elektronenkonfiguration des Benzols und seiner Derivate");
        reference.setJournal("Z. Phys.");
        reference.setYear(1931);
        reference.setVolume(70);
        reference.setStartPage(204);
        reference.setEndPage(286);

        reference2 = new Reference(ReferenceType.JOURNAL_ARTICLE);
        reference2.addAuthor(new AuthorName("Erich", "H\u00FCckel"));
        reference2.setTitle("Quantentheoretische Beitr\u00E4ge zum Benzolproblem. II. Quantentheorie der induzierten Polarit\u00E4ten");
        reference2.setJournal("Z. Phys.");
        reference2.setYear(1931);
        reference2.setVolume(72);
        reference2.setStartPage(310);
        reference2.setEndPage(337);

        reference3 = new Reference(ReferenceType.JOURNAL_ARTICLE);
        reference3.addAuthor(new AuthorName("Milan", "Randi\u0107"));
        reference3.setTitle("Aromaticity of Polycyclic Conjugated Hydrocarbons");
        reference3.setJournal("Chem. Rev.");
        reference3.setYear(2003);
        reference3.setVolume(103);
        reference3.setStartPage(3449);
        reference3.setEndPage(3605);

        reference4 = new Reference(ReferenceType.JOURNAL_ARTICLE);
        // This AuthorName constructor takes three parts, with a middle part between the first and
        // last name.
        reference4.addAuthor(new AuthorName("Jerome", "A", "Berson"));
        reference4.setTitle("Erich H\u00FCckel, Pioneer of Organic Quantum Chemistry: Reflections on Theory and Experiment");
        reference4.setJournal("Angew. Chem. Int. Ed. Engl.");
        reference4.setYear(1996);
        reference4.setVolume(35);
        reference4.setStartPage(2750);
        reference4.setEndPage(2764);

        reference5 = new Reference(ReferenceType.JOURNAL_ARTICLE);
        reference5.addAuthor(new AuthorName("Paul", "von Ragu\u00E9", "Schleyer"));
        reference5.setTitle("Introduction: Aromaticity");
        reference5.setJournal("Chem. Rev.");
        reference5.setYear(2001);
        reference5.setVolume(101);
        reference5.setStartPage(1115);
        reference5.setEndPage(1118);
    }

    /**
     * The private constructor prevents instances, so the class is only a holder for the static
     * references.
     */
    private HuckelAromaticity() {
    }
}
