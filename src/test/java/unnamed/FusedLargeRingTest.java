package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/**
 * A seven-membered ring dragged from an atom of another one, where a chain bond also meets: the
 * new ring is laid outside the first ring, whose atoms the tool knows as a ring.
 */
class FusedLargeRingTest {

    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.close();
    }

    @Test
    void aSecondCycloheptaneOnARingAtomAddsItsOwnAtoms() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            app.getToolManager().setTool(app.getToolManager().getBondTool());
            EditorWindow.click(300, 300);
            EditorWindow.drag(300, 300, 340, 300);
            EditorWindow.button(RingButton.class, b -> "Cycloheptane".equals(b.getToolTipText())).performAction();
            // The ring shares the clicked atom, so there are 2 + 6 = 8 atoms and 1 + 7 = 8 bonds.
            EditorWindow.click(300, 300);
            assertEquals(8, app.getDocument().getAtoms().size());
            assertEquals(8, app.getDocument().getBonds().size());

            // The drag starts on an atom that is now a ring atom with a chain bond. The second
            // ring must add at least three atoms of its own, but how many corners it shares is
            // left open.
            EditorWindow.drag(300, 300, 330, 340);
            // atoms near the new ring's corners join it, the others are its own
            assertTrue(app.getDocument().getAtoms().size() > 10, app.getDocument().getAtoms().toString());
            EditorWindow.choose("Edit", "Undo");
            // A single undo takes off the whole second ring.
            assertEquals(8, app.getDocument().getAtoms().size());
        });
    }
}
