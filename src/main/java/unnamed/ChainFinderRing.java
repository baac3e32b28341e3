package unnamed;

/**
 * Subgraph search for the editable structure templates: atoms match by element and ring count, and
 * any bond of order two or less in the structure matches, so unsaturated derivatives of a
 * saturated template are found.
 */
public final class ChainFinderRing extends SubgraphSearch {

	private static final BaseComparator nodeRule = new EditableTemplateAtomComparator();
	private static final BaseComparator edgeRule = new ShortBondComparator();

	public ChainFinderRing(final AbstractMolecule molecule) {
		super(molecule);
		setNodeComparator(nodeRule);
		setEdgeComparator(edgeRule);
	}
}
