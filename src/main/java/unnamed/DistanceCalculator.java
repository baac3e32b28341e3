package unnamed;

import java.util.HashSet;

/**
 * The detour distance between two atoms of a molecule: the number of bonds on the longest path
 * between them that visits no atom twice; 0 for atoms that are not joined.
 */
public final class DistanceCalculator {

    private final AbstractMolecule molecule;
    private BaseAtom start;
    private BaseAtom end;

    public DistanceCalculator(AbstractMolecule molecule) {
        this.molecule = molecule;
    }

    public final void setAtomPair(BaseAtom start, BaseAtom end) {
        this.start = start;
        this.end = end;
    }

    /** The length of the longest simple path from the first atom to the second. */
    public final double getDistance() {
        // A missing atom, or the same atom given twice, counts as distance 0.
        if (start == null || end == null || start == end) {
            return 0;
        }
        // For example, two neighbouring atoms of a six-membered ring give 5, going the long way
        // round.
        HashSet<BaseAtom> path = new HashSet<BaseAtom>();
        path.add(start);
        // longest returns -1 when no path exists; that is clamped to the promised 0.
        return Math.max(0, longest(start, path));
    }

    /** The longest path on to the end atom, -1 when none goes on from here without a repeat. */
    private int longest(BaseAtom atom, HashSet<BaseAtom> path) {
        // Every simple path is tried, so the cost grows quickly with the number of rings.
        int best = -1;
        for (Bond bond : atom.getNeighbors()) {
            BaseAtom next = bond.getOtherAtom(atom);
            // Reaching the end counts one bond and stops there; a path never runs on through the
            // end atom.
            if (next == end) {
                best = Math.max(best, 1);
            } else if (!path.contains(next) && molecule.getAtoms().contains(next)) {
                path.add(next);
                int rest = longest(next, path);
                if (rest >= 0) {
                    best = Math.max(best, rest + 1);
                }
                // Removed on the way back, so other branches may pass through this atom.
                path.remove(next);
            }
        }
        return best;
    }
}
