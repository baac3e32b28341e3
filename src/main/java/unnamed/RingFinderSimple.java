package unnamed;

/**
 * Subgraph search for the ring templates on one ring system: atoms of the system match by element,
 * bonds by order, aromatic bonds matching aromatic bonds.
 */
public final class RingFinderSimple extends SubgraphSearch {

	private static final BaseComparator nodeRule = new IupacRingComparator();
	private static final BaseComparator edgeRule = new BondComparator3();

	/**
	 * Atoms must match by element here, unlike the search that accepts any atom.
	 */
	public RingFinderSimple(final AbstractMolecule molecule) {
		super(molecule);
		setNodeComparator(nodeRule);
		setEdgeComparator(edgeRule);
	}
}
