package unnamed;

/**
 * Result holder for the laplacian matrix of a molecule.
 */
public final class LaplacianCitation extends ResultHolder {
	/** Reference for the original paper. */
    public static final Reference article;
    
    /** Algorithm for computing weighted adjacency matrix. */
    private static final WeightedAdjacencyCalculator calculator;

    // setup the Reference for the original paper
    static {
        article = new Reference(ReferenceType.JOURNAL_ARTICLE);
        article.addAuthor(new AuthorName("Nenad", "Trinajsti\u0107"));
        article.addAuthor(new AuthorName("Darko", "Babi\u0107"));
        article.addAuthor(new AuthorName("Sonja", "Nikoli\u0107"));
        article.addAuthor(new AuthorName("Dejan", "Plav\u0161i\u0107"));
        article.addAuthor(new AuthorName("Dragan", "Ami\u0107"));
        article.addAuthor(new AuthorName("Zlatko", "Mihali\u0107"));
        article.setTitle("The Laplacian Matrix in Chemistry");
        article.setJournal("J. Chem. Inf. Comput. Sci.");
        article.setYear(1994);
        article.setVolume(34);
        article.setStartPage(368);
        article.setEndPage(376);
        // create the adjacency weighter
        calculator = new WeightedAdjacencyCalculator(false);
    }

    public LaplacianCitation() { }

    protected final void update() {
        // The matrix is square, with one row and one column per atom, and stays all zero for an
        // empty input.
        output = new DistanceMatrix(input.getAtoms().size(), input.getAtoms().size());
        if (!input.isEmpty()) {
            // set the valency on the diagonals
            for (int n = 0; n < input.getAtoms().size(); n++) {
                // Each diagonal entry is the number of neighbours of that atom, its valency.
                output.set(n, n, ((BaseAtom)input.getAtoms().get(n)).getNeighbors().size());
            }
            // combine with the weighted adjacency matrix
            output = output.minus(calculator.computeFor(input));
        }
    }
}
