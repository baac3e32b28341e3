/*
 * Sets up a subgraph search over a molecule graph, installing two shared static comparators at
 * construction: a ring-block comparator for nodes and an atom-order comparator for edges.
 */
package unnamed;

public final class DefaultToolSetup
  extends SubgraphSearch
{
  private static final BaseComparator defaultNodeComparator = new RingBlockComparator();
  private static final BaseComparator defaultEdgeComparator = new AtomOrderComparator();
  
  public DefaultToolSetup(AbstractMolecule graph)
  {
    super(graph);
    setNodeComparator(defaultNodeComparator);
    setEdgeComparator(defaultEdgeComparator);
  }
}
