/*
 * Checks the BondOrder steps. fromType gives the order one step down, as deleting does, and null
 * for a protruding bond. cycle moves one step up or down and wraps from triple back to single.
 * fromCode maps whole numbers to orders.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class BondOrderTest {

    @Test
    void deletingStepsDownAndCyclingGoesRound() {
        assertEquals(BondOrder.DOUBLE, BondOrder.fromType(BondOrder.TRIPLE));
        assertEquals(BondOrder.SINGLE, BondOrder.fromType(BondOrder.AMBIGUOUS_DOUBLE));
        assertNull(BondOrder.fromType(BondOrder.PROTRUDING));
        assertEquals(BondOrder.DOUBLE, BondOrder.cycle(BondOrder.SINGLE, true));
        assertEquals(BondOrder.TRIPLE, BondOrder.cycle(BondOrder.DOUBLE, true));
        assertEquals(BondOrder.SINGLE, BondOrder.cycle(BondOrder.DOUBLE, false));
        assertEquals(BondOrder.SINGLE, BondOrder.cycle(BondOrder.TRIPLE, true));
    }

    @Test
    void codesAreWholeOrders() {
        assertEquals(BondOrder.TRIPLE, BondOrder.fromCode(3));
        assertEquals(BondOrder.ZERO, BondOrder.fromCode(0));
        // A code with no order of its own, here 9, reads as a single bond.
        assertEquals(BondOrder.SINGLE, BondOrder.fromCode(9));
        assertEquals(1.5f, BondOrder.RESONANCE.getValue());
        assertFalse(BondOrder.RECESSED.isSymmetric());
    }
}
