package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The lowest-locant rule the name search chooses numberings by: locant sets compare at the first
 * point of difference, and a locant of a template ring sorts by its number, its bracketed part and
 * then its written form.
 */
class LocantOrderTest {

    /**
     * Builds a locant set from plain numbers, with no fusion suffix and no bracketed part.
     */
    private static PairList locants(int... numbers) {
        PairList list = new PairList();
        for (int n : numbers) {
            list.add(new AtomLabel(n));
        }
        return list;
    }

    @Test
    void lowerLocantsAtFirstDifferenceWin() {
        // The sums are equal at 7, but 1,2,4 wins at the second place because 2 < 3.
        assertTrue(locants(1, 2, 4).compareEntries(locants(1, 3, 3)) < 0);
        assertEquals(0, locants(2, 5).compareEntries(locants(2, 5)));
        // Equal sets are also equal under equals, not only under compareEntries.
        assertEquals(locants(2, 5), locants(2, 5));
    }

    @Test
    void longerSetsComeFirstAndBracketedLocantsLast() {
        // a chain with more substituted positions is preferred
        assertTrue(locants(3, 4, 5).compareEntries(locants(1, 2)) < 0);
        PairList plain = locants(2);
        PairList bracketed = new PairList();
        // This locant has the bracketed part 6, so it sorts after the plain 2 even though 1 < 2.
        bracketed.add(new AtomLabel(1, 6));
        assertTrue(plain.compareEntries(bracketed) < 0);
    }

    @Test
    void templateLocantsOrderAndPrint() {
        AtomLabel fusion = new AtomLabel(4);
        fusion.setSuffix("a");
        // This gives 4 < 4a < 5: the suffix only breaks a tie on the number.
        assertTrue(new AtomLabel(4).compareLabel(fusion) < 0);
        assertTrue(fusion.compareLabel(new AtomLabel(5)) < 0);
        AtomLabel primed = new AtomLabel(3, 2);
        primed.addPrime(1);
        assertEquals("3(2)'", primed.toString());
        assertEquals("4a", fusion.toString());
    }
}
