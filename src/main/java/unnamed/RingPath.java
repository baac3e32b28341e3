package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

/** Part of a potential cycle. */
final class RingPath extends ArrayList<BaseAtom> {
  // Make a copy of the old list, with one new extra atom added to the end:
  private RingPath(final RingPath copy, final BaseAtom extraAtom) {
    // The capacity allows exactly one more atom than the copied path.
    super(copy.size() + 1);
    addAll(copy);
    add(extraAtom);
  }

  /** Start a cycle path with an atom. */
  public RingPath(final BaseAtom start) {
    super(1);
    add(start);
  }

  /**
   * Create a new set of side paths from the extremity of a cycle, that does not traverse any atom
   * in a given set, or another atom that is already part of this path.
   *
   * @param  excluded  set of atoms that may not be added to this path
   *
   * @return  list of extended side paths, that each point one step further than this path
   */
  public final ArrayList extendPaths(final HashSet excluded) {
    BaseAtom atom = get(size() - 1);
    // Sized for every bond but the one the path arrived by.
    ArrayList<BaseAtom> frontier = new ArrayList<BaseAtom>(Math.max(0, atom.getNeighbors().size() - 1));
    for (Bond bond : atom.getNeighbors()) {
      BaseAtom next = bond.getOtherAtom(atom);
      // Skip atoms that are excluded or already on this path:
      if (!excluded.contains(next) && !contains(next)) {
        frontier.add(next);
      }
    }
    if (AppSettings.cheminformaticsEulerCutoff.value && (size() == 9)) {
      // Stop extending once the path holds 9 atoms:
      return new ArrayList<RingPath>(0);
    }
    ArrayList<RingPath> newRings = new ArrayList<RingPath>(frontier.size());
    for (BaseAtom b : frontier) {
      newRings.add(new RingPath(this, b));
    }
    return newRings;
  }

  /**
   * Create a new path that adds an extra atom to the beginning of this path, by making sure that
   * the original path does not touch.
   *
   * @param  parent    atom to add to this ring
   * @param  neighbor  path that goes from this ring the other direction from the extra atom
   * @param  molecule  molecule where the new ring is added, if it is created
   *
   * @return  new cycle that contains the old cycle, plus an extra atom, or null if this is not a cycle
   */
  public final RingShape closeRing(final RingPath neighbor, final BaseAtom parent,
                                 final AbstractMolecule molecule) {
    for (int i = 0; i < neighbor.size() - 1; i++) {
      if (contains(neighbor.get(i))) {
        return null;
      }
    }
    RingShape newRing = null;
    if (get(size() - 1) == neighbor.get(neighbor.size() - 1)) {
      newRing = molecule.createGroup();
      newRing.getAtoms().add(parent);
      newRing.getAtoms().addAll(this);
      for (int i = neighbor.size() - 2; i >= 0; i--) {
        newRing.getAtoms().add(neighbor.get(i));
      }
    } else {
      for (Bond b : (neighbor.get(neighbor.size() - 1)).getNeighbors()) {
        // A one-atom neighbour has no previous atom, so the back-bond test is skipped.
        if (((neighbor.size() == 1)
             || !b.connects(neighbor.get(neighbor.size() - 2)))
                && b.connects(get(size() - 1))) {
          newRing = molecule.createGroup();
          newRing.getAtoms().add(parent);
          newRing.getAtoms().addAll(this);
          for (int i = neighbor.size() - 1; i >= 0; i--) {
            newRing.getAtoms().add(neighbor.get(i));
          }
          break;
        }
      }
    }
    return newRing;
  }
}
