/*
 * Draws one bond with the bond tool, marquee-selects both ends, and presses the hydrogen toggle
 * button twice on the event thread. The first press makes eight atoms of ethane. The second press
 * takes the hydrogens off, leaving each carbon with one neighbour and the selection holding only
 * the two carbons. Undo then restores eight atoms, with four neighbours on each carbon and one on
 * each hydrogen.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

class HydrogenToggleTest {

    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.close();
    }

    @Test
    void theSecondPressTakesTheHydrogensOffTheCarbonsAndTheSelection() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            app.getToolManager().setTool(app.getToolManager().getBondTool());
            EditorWindow.click(100, 100);
            EditorWindow.drag(100, 100, 140, 100);
            EditorWindow.marquee(80, 80, 160, 120);
            // The predicate accepts every candidate, so only the class picks the button.
            HydrogenToggleAction button = EditorWindow.button(HydrogenToggleAction.class, b -> true);
            button.performAction();
            assertEquals(8, app.getDocument().getAtoms().size());

            button.performAction();
            assertEquals(2, app.getDocument().getAtoms().size());
            for (DrawableAtom carbon : app.getDocument().getAtoms())
                assertEquals(1, carbon.getNeighbors().size());
            // Every selected atom must still be in the document, so no removed hydrogen may stay
            // selected.
            assertTrue(app.getDocument().getAtoms().containsAll(app.getSelection().getAtoms()));
            assertEquals(2, app.getSelection().getAtoms().size());

            EditorWindow.choose("Edit", "Undo");
            assertEquals(8, app.getDocument().getAtoms().size());
            for (DrawableAtom atom : app.getDocument().getAtoms())
                assertEquals(atom.getSymbol().equals("C") ? 4 : 1, atom.getNeighbors().size());
        });
    }
}
