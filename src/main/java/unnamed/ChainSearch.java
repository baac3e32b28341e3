/*
 * Sets up a subgraph search over a target molecule that compares nodes with RingBlockComparator3
 * and edges with BondOrderComparator. Both comparators are static and shared by every instance.
 */
package unnamed;

public final class ChainSearch extends SubgraphSearch {

    private static final BaseComparator primaryStyle = new RingBlockComparator3();
    private static final BaseComparator secondaryStyle = new BondOrderComparator();

    public ChainSearch(AbstractMolecule target) {
        super(target);
        setNodeComparator(primaryStyle);
        setEdgeComparator(secondaryStyle);
    }
}
