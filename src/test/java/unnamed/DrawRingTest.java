package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/** The ring tool, chosen from the ring palette of the tool bar, places its ring on an atom. */
class DrawRingTest {

    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.close();
    }

    @Test
    void aClickOnAnAtomPlacesTheChosenRingThroughItAndOneUndoTakesTheRingBack() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            ModeController tools = app.getToolManager();
            EditorWindow.button(RingButton.class, b -> "Cyclohexane".equals(b.getToolTipText())).performAction();
            // rings start on an atom: a click on empty space places the atom first
            EditorWindow.click(100, 100);
            assertEquals(1, app.getDocument().getAtoms().size());
            DrawableAtom start = app.getDocument().getAtoms().get(0);

            EditorWindow.click(100, 100);
            assertEquals(6, app.getDocument().getAtoms().size());
            assertEquals(6, app.getDocument().getBonds().size());
            assertEquals(1, app.getDocument().getMolecules().size());
            DrawableMolecule ring = app.getDocument().getMolecules().get(0);
            assertSame(ring, start.getFragment());
            assertEquals(6, ring.getBonds2().size());
            // the ring tool takes over again for the next ring
            assertSame(tools.getRingTool(), tools.getCurrentTool());

            EditorWindow.choose("Edit", "Undo");
            assertEquals(1, app.getDocument().getAtoms().size());
            assertEquals(0, app.getDocument().getBonds().size());
        });
    }
}
