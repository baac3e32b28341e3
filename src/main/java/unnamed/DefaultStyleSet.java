/*
 * Subgraph search set up with atom comparison for nodes and bond comparison for edges; both
 * comparators are static and shared by every instance.
 */
package unnamed;

public final class DefaultStyleSet extends SubgraphSearch {
	
	private static final BaseComparator primaryRule=new AtomComparator();
	private static final BaseComparator secondaryRule=new BondComparator2();

	public DefaultStyleSet(final AbstractMolecule molecule) {
		super(molecule);
		setNodeComparator(primaryRule);
		setEdgeComparator(secondaryRule);
	}
}
