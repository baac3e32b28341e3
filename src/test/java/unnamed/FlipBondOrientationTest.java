/*
 * Draws one bond, makes it protruding and selects it with a box. It then checks that Flip Bond
 * Orientation sets the bond's flipped flag and that Undo clears it.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

class FlipBondOrientationTest {

    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.close();
    }

    @Test
    void flipBondOrientationTurnsTheBondRoundUntilUndone() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            app.getToolManager().setTool(app.getToolManager().getBondTool());
            EditorWindow.click(100, 100);
            EditorWindow.drag(100, 100, 140, 100);
            DrawableBond bond = app.getDocument().getBonds().get(0);
            // The type is set on the bond object directly, without the menu or the history.
            bond.setType(BondOrder.PROTRUDING);
            // The box encloses both atoms, so the bond is selected for the menu command.
            EditorWindow.marquee(80, 80, 160, 120);

            EditorWindow.choose("Structure", "Bond", "Flip Bond Orientation");
            assertTrue(bond.isFlipped());
            EditorWindow.choose("Edit", "Undo");
            assertFalse(bond.isFlipped());
        });
    }
}
