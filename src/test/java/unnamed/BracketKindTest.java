/*
 * Picks the palette choice whose tooltip is Curly Brace Set, drags out a bracket, and checks the
 * state of the single new shape.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/** The bracket tool draws the kind of bracket chosen in its palette. */
class BracketKindTest {

    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.close();
    }

    @Test
    void curlyBraceSetIsDrawnCurly() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            // performAction is called directly; the tooltip alone identifies the choice.
            EditorWindow.button(BracketChoice.class, b -> "Curly Brace Set".equals(b.getToolTipText())).performAction();
            EditorWindow.drag(100, 100, 200, 200);
            assertEquals(1, app.getDocument().getShapes().size());
            // The bracket keeps the chosen kind as its state, which for this choice is 2.
            assertEquals(2, ((Bracket) app.getDocument().getShapes().get(0)).getCurrentState());
        });
    }
}
