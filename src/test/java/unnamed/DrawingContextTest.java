/*
 * Checks hasHydrogens on a drawing built by hand. It is false while only C and Hg atoms are
 * present, and true once an atom with the symbol H is added.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class DrawingContextTest {

    @Test
    void theHydrogenButtonSeesOnlyHydrogenAtomsOfTheDrawing() {
        DrawingContext drawing = new DrawingContext(null);
        drawing.getAtoms().add(new DrawableAtom("C", 0f, 0f));
        // Hg begins with the same letter as H, and the assertion below shows that it is not
        // counted as a hydrogen.
        drawing.getAtoms().add(new DrawableAtom("Hg", 30f, 0f));
        assertFalse(drawing.hasHydrogens());
        drawing.getAtoms().add(new DrawableAtom("H", 60f, 0f));
        assertTrue(drawing.hasHydrogens());
    }
}
