/*
 * Casts both arguments to ArrayList and compares their sizes with the operands swapped; the ring
 * system passed to the constructor is not stored.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;

// Orders lists by descending size
final class ListSizeComparator implements Comparator {

    ListSizeComparator(RingSystem ringSystem) {
        super();
    }

    @Override
    public final int compare(Object object1, Object object2) {
        ArrayList ringList1 = (ArrayList) object1;
        ArrayList ringList2 = (ArrayList) object2;
        // The second list's size goes first, so lists of sizes 3 and 5 compare as positive and the
        // size-5 list sorts ahead.
        Integer sizeOne = Integer.valueOf(ringList2.size());
        Integer sizeTwo = Integer.valueOf(ringList1.size());
        return sizeOne.compareTo(sizeTwo);
    }
}
