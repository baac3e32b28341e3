package unnamed;

/**
 * Subgraph search for carbon ring templates on a ring system holding other elements: any atom of
 * the system matches, bonds by order, aromatic bonds matching aromatic bonds.
 */
public final class RingFinderAlt extends SubgraphSearch {

	/**
	 * One comparator pair is shared by every search of this kind.
	 */
	private static final BaseComparator nodeRule = new RingBlockComparator2();
	private static final BaseComparator edgeRule = new ChainComparator();

	public RingFinderAlt(final AbstractMolecule molecule) {
		super(molecule);
		// Atoms match whatever their element, so carbon templates fit heteroatom ring systems.
		setNodeComparator(nodeRule);
		setEdgeComparator(edgeRule);
	}
}
