/*
 * Tracks a path through ring atoms as indices into molecule.cycle's atom list. A path starts as
 * the two ends of one bond. merge joins two paths that share an end atom into a longer one, and
 * isClosed reports when the path returns to its starting atom.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedList;

/**
 * Path between ring atoms
 */

final class RingPath2 {

    public RingPath2(final RingPerceptionAlgorithm molecule, final Bond b) {
        this.molecule = molecule;
        this.indices = new LinkedList();
        // indexOf gives -1 for an atom that is not in the cycle's list.
        this.indices.add(Integer.valueOf(molecule.cycle.getAtoms().indexOf(b.getFirstAtom())));
        this.indices.add(Integer.valueOf(molecule.cycle.getAtoms().indexOf(b.getSecondAtom())));
    }

    private RingPath2(final RingPerceptionAlgorithm molecule, final RingPath2 p) {
        this.molecule = molecule;
        this.indices = new LinkedList();
        this.indices = new LinkedList(p.indices);
    }

    public final RingPath2 merge(final RingPath2 p2) {
        final RingPath2 combined = new RingPath2(this.molecule, this);
        // The shared atom is this path's first index if p2 has it at either end, and otherwise
        // this path's last index.
        int centralAtom = ((Integer) this.indices.getFirst()).intValue();
        if (!p2.containsAtom(centralAtom)) {
            centralAtom = ((Integer) this.indices.getLast()).intValue();
        }
        final LinkedList p1nodes = new LinkedList(p2.indices);
        // The combined path is turned so the shared atom is last, and p2 so it is first;
        // removeLast then drops the duplicate. Example: [1,2] merged with [3,2] shares 2, p2
        // becomes [2,3], and the result is [1,2,3].
        if (((Integer) combined.indices.getFirst()).intValue() == centralAtom) {
            Collections.reverse(combined.indices);
        }
        if (((Integer) p2.indices.getFirst()).intValue() != centralAtom) {
            Collections.reverse(p1nodes);
        }
        combined.indices.removeLast();
        combined.indices.addAll(p1nodes);
        return combined;
    }

    public final boolean containsAtom(final int index) {
        return ((Integer) this.indices.getFirst()).intValue() == index || ((Integer) this.indices.getLast()).intValue() == index;
    }

    public final boolean isClosed() {
        // Integer.equals compares values, so a path whose first and last indices match counts as
        // closed.
        return ((Integer) this.indices.getFirst()).equals(this.indices.getLast());
    }

    LinkedList indices;
    private RingPerceptionAlgorithm molecule;
}
