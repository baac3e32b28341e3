package unnamed;

/**
 * Subgraph search that compares nodes with primaryStyle and edges with secondaryStyle.
 */
public final class LineToolPanel extends SubgraphSearch {

    /**
     * Comparator instances are static and shared by every search.
     */
    private static final BaseComparator primaryStyle = new RingBlockComparator3();
    private static final BaseComparator secondaryStyle = new BondOrderComparator();

    public LineToolPanel(AbstractMolecule target) {
        super(target);
        setNodeComparator(primaryStyle);
        setEdgeComparator(secondaryStyle);
    }
}
