/*
 * Finds rings through startAtom by breadth-first growth of simple paths. Each dequeued path is
 * extended by every neighbour not already on it. A path whose last atom bonds back to startAtom
 * closes a ring if it has more than two atoms and, when passThruAtom is given, contains it. Rings
 * come out shortest first, as groups created by the start atom's document.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class RingFinder2 {
    public static ArrayList findRings(final BaseAtom startAtom, final BaseAtom passThruAtom) {
    	final ArrayList rings = new ArrayList();
        final ArrayList initialQueuedPath = new ArrayList(1);
        initialQueuedPath.add(startAtom);
        final LinkedQueue queue = new LinkedQueue();
        queue.offer(initialQueuedPath);
        while (!queue.isEmpty()) {
            final ArrayList path = (ArrayList)queue.remove();
            final BaseAtom end = (BaseAtom)path.get(path.size()-1);
            for (final Iterator bondItor = end.getNeighbors().iterator(); bondItor.hasNext();) {
                final Bond nextBond = (Bond)bondItor.next();
                final BaseAtom nextAtom = nextBond.getOtherAtom(end);
                if (nextAtom == startAtom && (passThruAtom == null ? true : path.contains(passThruAtom))) {
                    // Two-atom paths are skipped because their closing bond is the one just
                    // walked; for triangle A-B-C from A, [A,B] is skipped, [A,B,C] gives the ring
                    // and [A,C,B] repeats it.
                    if (path.size() > 2) {
                        final ArrayList bonds = new ArrayList(path.size());
                        for (int n = 0; n < path.size(); n++) {
                            final BaseAtom src = (BaseAtom)path.get(n);
                            // The last atom wraps to index 0 so that the closing bond is included.
                            final BaseAtom dst = (BaseAtom)path.get((n == path.size() - 1) ? 0 : n + 1);
                            for (Iterator it = src.getNeighbors().iterator(); it.hasNext();) {
                                final Bond bond = (Bond)it.next();
                                if (bond.connects(dst)) {
                                    bonds.add(bond);
                                    break;
                                }
                            }
                        }
                        // now determine if the group is already in the list using
                        // containsAll
                        boolean contained = true;
                        for (Iterator it = rings.iterator(); it.hasNext();) {
                            final RingShape currentRing = (RingShape)it.next();
                            if (currentRing.getAtoms().size() == path.size() &&
                                currentRing.getAtoms().containsAll(path) &&
                                currentRing.getBonds().containsAll(bonds)) {
                                // False here means the ring is already listed, since each ring is
                                // reached once in each direction.
                                contained = false;
                                break;
                            }
                        }
                        if (contained) {
                            rings.add(startAtom.getDocument().createGroup(path, bonds));
                        }
                    }
                } else {
                    // Atoms never repeat on a path, which keeps paths simple and lets the search
                    // end.
                    if (!path.contains(nextAtom)) {
                    	final ArrayList copy = new ArrayList(path);
                        copy.add(nextAtom);
                        queue.offer(copy);
                    }
                }
            }
        }
        return rings;
    }
}
