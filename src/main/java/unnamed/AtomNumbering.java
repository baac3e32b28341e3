package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;

/**
 * Numbers the atoms of a molecule from 1 by Morgan's algorithm. Each atom's extended connectivity
 * starts as its number of heavy-atom neighbours and is then the sum of its neighbours' values, for
 * as long as the number of distinct values grows. The atom of highest value is numbered 1, then
 * the unnumbered neighbours of each numbered atom in turn, by decreasing value (ties in list
 * order). Atoms not reached are numbered the same way from the highest of them.
 */
public final class AtomNumbering {

    /** The number of each atom, in the order of the molecule's atom list. */
    public final int[] numberAtoms(final AbstractMolecule molecule) {
        final ArrayList atoms = molecule.getAtoms();
        final int[] values = new int[atoms.size()];
        for (int i = 0; i < values.length; i++) {
            final BaseAtom atom = (BaseAtom) atoms.get(i);
            // Hydrogen neighbours are left out, so a carbon bonded to one heavy atom and three
            // hydrogens starts at 1.
            values[i] = atom.getNeighbors().size() - atom.countHydrogenNeighbors();
        }
        while (true) {
            final int[] sums = new int[values.length];
            for (int i = 0; i < sums.length; i++) {
                final BaseAtom atom = (BaseAtom) atoms.get(i);
                for (final Iterator it = atom.getNeighbors().iterator(); it.hasNext();) {
                    // A neighbour not in this atom list has index -1 and adds nothing.
                    final int index = atoms.indexOf(((Bond) it.next()).getOtherAtom(atom));
                    if (index >= 0) {
                        sums[i] += values[index];
                    }
                }
            }
            // Stops when a round adds no distinct value, and the last sums are dropped. It ends
            // because there are at most as many distinct values as atoms. Example, butane
            // C1-C2-C3-C4: 1,2,2,1 then 2,3,3,2, still two distinct values, so 1,2,2,1 are kept;
            // numbering gives 3,1,2,4.
            if (Arrays.stream(sums).distinct().count() <= Arrays.stream(values).distinct().count()) {
                break;
            }
            System.arraycopy(sums, 0, values, 0, sums.length);
        }
        final int[] numbers = new int[atoms.size()];
        final ArrayList<Integer> order = new ArrayList<>();
        for (int head = 0; head < numbers.length; head++) {
            // The queue is spent, so numbering restarts from the unnumbered atom of highest value.
            // One exists, since only head atoms are numbered so far.
            if (head == order.size()) {
                int start = -1;
                for (int i = 0; i < numbers.length; i++) {
                    // The comparison is strict, so ties keep the earliest atom.
                    if (numbers[i] == 0 && (start < 0 || values[i] > values[start])) {
                        start = i;
                    }
                }
                numbers[start] = head + 1;
                order.add(start);
            }
            final BaseAtom atom = (BaseAtom) atoms.get(order.get(head));
            final ArrayList<Integer> next = new ArrayList<>();
            for (final Iterator it = atom.getNeighbors().iterator(); it.hasNext();) {
                final int index = atoms.indexOf(((Bond) it.next()).getOtherAtom(atom));
                if (index >= 0 && numbers[index] == 0) {
                    next.add(index);
                }
            }
            next.sort(Comparator.comparingInt((Integer i) -> -values[i]).thenComparingInt(i -> i));
            for (final Integer index : next) {
                order.add(index);
                numbers[index] = order.size();
            }
        }
        return numbers;
    }
}
