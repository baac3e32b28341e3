package unnamed;

/**
 * An object which provides a citation to constitutional chemistry publication
 * &quot;An algebraic model of constitutional chemistry as a basis for chemical computer programs&quot;
 */
public final class ChemistryCitation extends ResultHolder {
	/**
	 * The citation
	 */
    public final static Reference citation = new Reference(ReferenceType.JOURNAL_ARTICLE);
    /**
     * Static construction of citation data
     */
    static {
        citation.addAuthor(new AuthorName("James", "Dugundji"));
        citation.addAuthor(new AuthorName("Ivar", "Ugi"));
        citation.setTitle("An algebraic model of constitutional chemistry as a basis for chemical computer programs");
        citation.setJournal("Topics Curr. Chem.");
        citation.setYear(1973);
        citation.setVolume(39);
        citation.setFirstPage(19);
        citation.setLastPage(64);
    }
    private final static WeightedAdjacencyCalculator citationFormatter = new WeightedAdjacencyCalculator(true);

     @Override
        protected final void update()
        {
            // apply weighting so that elements with unoccupied valences have a weight equal to the number of them
            output = citationFormatter.calculate(input);
            // The diagonal holds the number of free valences: max valence minus bond order sum
            // minus implicit hydrogens. Elements without table data get 0. For example, carbon
            // with valence 4, bond sum 3 and no hydrogens gets 1.
            for (int i = 0; i < input.getAtoms().size(); i++)
            {
                BaseAtom a = (BaseAtom)input.getAtoms().get(i);
                float element1Weight = 0;
                if (ElementProperties.elementRadii.containsKey(a.getSymbol()))
                    element1Weight = ChartUtil.minOrder(a.getSymbol()) - a.getBondOrderSum() - a.getImplicitHydrogens();
                output.set(i, i, element1Weight);
            }
        }
}
