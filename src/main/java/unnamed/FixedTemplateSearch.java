package unnamed;

/**
 * Subgraph search for the fixed structure templates: atoms match by element and ring count, bonds
 * by ring count.
 */
public final class FixedTemplateSearch extends SubgraphSearch {

	/**
	 * These are static, so one instance of each comparator serves every search.
	 */
	private static final BaseComparator nodeRule = new FixedTemplateAtomComparator();
	private static final BaseComparator edgeRule = new BondComparator();

	public FixedTemplateSearch(final AbstractMolecule molecule) {
		super(molecule);
		setNodeComparator(nodeRule);
		setEdgeComparator(edgeRule);
	}
}
