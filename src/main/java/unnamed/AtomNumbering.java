package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Numbers the atoms of a molecule from 1 along a breadth-first walk from its first atom, so that
 * bonded atoms get numbers close together. Atoms not reached from the first one are numbered in
 * further walks, in list order.
 */
public final class AtomNumbering {

    /** The number of each atom, in the order of the molecule's atom list. */
    public final int[] numberAtoms(final AbstractMolecule molecule) {
        final ArrayList atoms = molecule.getAtoms();
        final int[] numbers = new int[atoms.size()];
        int next = 1;
        for (int start = 0; start < atoms.size(); start++) {
            if (numbers[start] != 0) {
                continue;
            }
            final ArrayList queue = new ArrayList();
            queue.add(atoms.get(start));
            numbers[start] = next++;
            for (int head = 0; head < queue.size(); head++) {
                final BaseAtom atom = (BaseAtom) queue.get(head);
                for (final Iterator it = atom.getNeighbors().iterator(); it.hasNext();) {
                    final BaseAtom other = ((Bond) it.next()).getOtherAtom(atom);
                    final int index = atoms.indexOf(other);
                    if (index >= 0 && numbers[index] == 0) {
                        numbers[index] = next++;
                        queue.add(other);
                    }
                }
            }
        }
        return numbers;
    }
}
