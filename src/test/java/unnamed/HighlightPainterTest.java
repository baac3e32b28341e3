package unnamed;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class HighlightPainterTest {

    // The warning settings ask an atom's painter to work its warnings out again.
    @Test
    void refreshWorksOutTheAtomsWarningsAgain() {
        DrawableAtom carbon = new DrawableAtom("C", 0, 0);
        carbon.setCharge(7);
        // Refresh is called after each charge change and before the warning is read. A charge of 7
        // on carbon is flagged, and a charge of 0 is not.
        carbon.getPainter().refresh();
        assertTrue(carbon.getPainter().hasChargeWarning());

        carbon.setCharge(0);
        carbon.getPainter().refresh();
        assertFalse(carbon.getPainter().hasChargeWarning());
    }
}
