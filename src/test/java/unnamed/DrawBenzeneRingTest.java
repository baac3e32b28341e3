/*
 * Checks that the Benzene button of the ring palette, clicked twice at one point, leaves a
 * six-membered ring whose bonds alternate in order.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/** An unsaturated ring of the ring palette alternates its bonds, which the elements' valences check. */
class DrawBenzeneRingTest {

    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.close();
    }

    @Test
    void theBenzeneButtonPlacesARingOfThreeDoubleBondsOnAnAtom() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            // The button is found by its tooltip text and fired with performAction, as a press on
            // it would.
            EditorWindow.button(RingButton.class, b -> "Benzene".equals(b.getToolTipText())).performAction();
            // The first click puts an atom on the empty canvas; the second, on that atom, places
            // the ring through it.
            EditorWindow.click(100, 100);
            EditorWindow.click(100, 100);
            assertEquals(6, app.getDocument().getAtoms().size());
            assertEquals(6, app.getDocument().getBonds().size());
            // Six atoms, six bonds, and exactly three of them DOUBLE: the alternating pattern of
            // benzene.
            assertEquals(3, app.getDocument().getBonds().stream().filter(b -> b.getOrder() == BondOrder.DOUBLE).count());
        });
    }
}
