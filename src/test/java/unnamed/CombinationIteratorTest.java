/*
 * Checks that an iterator over 4 items choosing 2 gives the six index pairs in lexicographic order
 * and then stops, and that asking for more choices than there are items is refused.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class CombinationIteratorTest {

    @Test
    void walksEveryChoiceInIncreasingOrder() {
        CombinationIterator it = new CombinationIterator(4, 2);
        List<int[]> seen = new ArrayList<>();
        while (it.hasNext()) {
            // Each array is cloned so that later calls cannot change a pair that is already
            // stored.
            seen.add(it.next().clone());
        }
        assertArrayEquals(new int[][] {{0, 1}, {0, 2}, {0, 3}, {1, 2}, {1, 3}, {2, 3}}, seen.toArray(new int[0][]));
        assertFalse(it.hasNext());
    }

    @Test
    void refusesMoreChoicesThanItems() {
        assertThrows(IllegalArgumentException.class, () -> new CombinationIterator(2, 3));
    }
}
