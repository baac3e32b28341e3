/*
 * Provides the journal reference for the detour matrix and computes a matrix over the input's
 * atoms. The static block builds the citation once when the class loads. Each update() replaces
 * the output with a square matrix, sized by atom count, of pairwise values from a
 * DistanceCalculator.
 */
package unnamed;

public final class DetourMatrixCitation extends ResultHolder {
    public static final Reference article;

    static {
        article = new Reference(ReferenceType.JOURNAL_ARTICLE);
        article.addAuthor(new AuthorName("Nenad", "Trinajsti\u0107"));
        article.addAuthor(new AuthorName("Sonja", "Nikoli\u0107"));
        article.addAuthor(new AuthorName("Bono", "Lu\u010di\u0107"));
        article.addAuthor(new AuthorName("Dragan", "Ami\u0107"));
        article.addAuthor(new AuthorName("Zlatko", "Mihali\u0107"));
        article.setTitle("The Detour Matrix in Chemistry");
        article.setPublisher("J. Chem. Inf. Comput. Sci.");
        article.setYear(1997);
        article.setVolume(37);
        article.setStartPage(631);
        article.setEndPage(638);
    }

    @Override
    protected final void update() {
        // An input with no atoms gives a 0×0 matrix, and the loops below never run.
        output = new DistanceMatrix(input.getAtoms().size(), input.getAtoms().size());
        DistanceCalculator dc = new DistanceCalculator(input);
        // Each unordered pair is computed once, with inner < outer, and written to both cells.
        // With three atoms, pairs (0,1), (0,2) and (1,2) fill six cells, and the diagonal is never
        // written. Atoms must be BaseAtom instances or the cast fails.
        for (int inner = 0; inner < input.getAtoms().size(); inner++) {
            for (int outer = inner + 1; outer < input.getAtoms().size(); outer++) {
                dc.setAtomPair((BaseAtom) input.getAtoms().get(inner), (BaseAtom) input.getAtoms().get(outer));
                output.set(inner, outer, dc.getDistance());
                output.set(outer, inner, dc.getDistance());
            }
        }
    }
}
