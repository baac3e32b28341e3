package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * <p>Ring perception after the algorithm of Hanser, Jauffret and Kaufmann.</p>
 */
public final class RingPerceptionAlgorithm extends AbstractCycleSolver
{
  /**
   * Reference to the published article associated with this class.
   */
  public static final Reference journalReference;

  /**
   * Paths still open during the reduction, and closed atom paths that become rings.
   */
  private final ArrayList pendingPaths;
  private final ArrayList ringPaths;

  static
  {
    journalReference = new Reference(ReferenceType.JOURNAL_ARTICLE);
    journalReference.addAuthor(new AuthorName("Th", "Hanser"));
    journalReference.addAuthor(new AuthorName("Ph", "Jauffret"));
    journalReference.addAuthor(new AuthorName("G", "Kaufmann"));
    journalReference.setTitle("A New Algorithm for Exhaustive Ring Perception in a Molecular Graph");
    journalReference.setJournal("J. Chem. Inf. Model.");
    journalReference.setYear(1996);
    journalReference.setVolume(36);
    journalReference.setFirstPage(1146);
    journalReference.setLastPage(1152);
  }

  /**
   * Constructor
   */
  public RingPerceptionAlgorithm()
  {
    pendingPaths = new ArrayList();
    ringPaths = new ArrayList();
  }

  /**
   * Constructor
   * @param model the molecule to perceive the rings in
   */
  public RingPerceptionAlgorithm(final AbstractMolecule model)
  {
    this();
    setGraph(model);
  }

  @Override
  protected final void computeCycles()
  {
    pendingPaths.clear();
    ringPaths.clear();
    Bond collect; // Loop over bonds
    RingPath2 walk; // Loop over paths
    // Each bond seeds one path; the update clause adds it after the body reads the bond.
    for (final Iterator collector = cycle.getBondList().iterator(); collector
      .hasNext(); pendingPaths.add(new RingPath2(this, collect)))
    {
      collect = (Bond) collector.next();
    }
    // Each pass removes the atom with the lowest nonzero path-end degree, joining every pair of
    // paths ending there.
    while (!pendingPaths.isEmpty())
    {
      // Fill atom degree array
      final int degrees[] = new int[cycle.getAtoms().size()];
      for (final Iterator i = pendingPaths.iterator(); i.hasNext();)
      {
        walk = (RingPath2) i.next();
        // Atom indices in paths are positions in the cycle's atom list, so they index degrees
        // directly.
        degrees[((Integer) walk.indices.getFirst()).intValue()]++;
        degrees[((Integer) walk.indices.getLast()).intValue()]++;
      }

      // Find the atom with the lowest nonzero degree
      int axis = -1;
      // Ties go to the lowest index, as the comparison is strict.
      int degree = Integer.MAX_VALUE;
      for (int i = 0; i < degrees.length; i++)
      {
        if (degrees[i] > 0 && degrees[i] < degree)
        {
          degree = degrees[i];
          axis = i;
        }
      }

      // Find the paths ending at that atom
      final ArrayList closing = new ArrayList();
      for (final Iterator i = pendingPaths.iterator(); i.hasNext();)
      {
        walk = (RingPath2) i.next();
        if (walk.containsAtom(axis))
        {
          closing.add(walk);
        }
      }

      // Remove these paths from the set
      pendingPaths.removeAll(closing);

      // Combine the removed paths pairwise
      RingPath2 combine;
      boolean discard;
      for (int i = 0; i < closing.size(); i++)
      {
        for (int j = i + 1; j < closing.size(); j++)
        {
          combine = ((RingPath2) closing.get(i))
            .merge((RingPath2) closing.get(j)); // Combine them
          // Discard combinations that repeat an atom after the first position
          discard = false;
          // Index 0 is skipped so a closed ring, whose first and last atoms match, is kept.
          for (int k = 1; k < combine.indices.size(); k++)
          {
            for (int l = k + 1; l < combine.indices.size(); l++)
            {
              if (combine.indices.get(k).equals(combine.indices.get(l)))
              {
                discard = true;
                break;
              }
            }
            if (discard)
            {
              break;
            }
          }

          // Save those not discarded
          if (!discard)
          {
            // Closed paths become rings; open ones return to the pending set for a later pass.
            if (combine.isClosed())
            {
              ringPaths.add(combine.indices);
            }
            else
            {
              pendingPaths.add(combine);
            }
          }
        }
      }
    }

    // Now convert the ring paths to groups of atoms
    for (final Iterator i = ringPaths.iterator(); i.hasNext();)
    {
      final LinkedList draw = (LinkedList) i.next();
      final RingShape generate = graph.createGroup();
      // A closed path repeats its first atom at the end, which is removed before building the
      // group.
      draw.removeLast(); // Drop the last atom index
      for (final Iterator k = draw.iterator(); k.hasNext();)
      {
        final BaseAtom decode = (BaseAtom) cycle.getAtoms().get(
          ((Integer) k.next()).intValue());
        generate.getAtoms().add(decode);
      }
      results.add(generate);
    }
    linkFaceEdges();
    remapResults();
  }
}
