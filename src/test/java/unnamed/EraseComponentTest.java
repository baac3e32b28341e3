/*
 * Drives the editor window through the shared EditorWindow helper. Each test opens it, runs its
 * clicks, drags and menu choices inside onEdt, and reads the document and selection from the
 * returned AppContext. closeWindow runs once after all tests, and each test is skipped, not
 * failed, when no display is available.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/**
 * Erase a Component erases the bond, or the atom with its bonds, clicked on, with or without a
 * selection; undo brings it back.
 */
class EraseComponentTest {

    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.close();
    }

    @Test
    void erasesTheClickedBondThenTheClickedAtom() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            app.getToolManager().setTool(app.getToolManager().getBondTool());
            EditorWindow.drag(100, 100, 140, 100);
            // Starts on the end atom of the first bond, so the page holds a three-atom chain with
            // two bonds.
            EditorWindow.drag(120, 100, 160, 120);
            EditorWindow.button(EraserButton.class, b -> true).performAction();
            // the middle of the first bond, from (100, 100) to (120, 100)
            EditorWindow.click(110, 100);
            assertEquals(3, app.getDocument().getAtoms().size());
            assertEquals(1, app.getDocument().getBonds().size());
            // Two molecules: the start atom, left without bonds, is a molecule of its own beside
            // the remaining bond.
            assertEquals(2, app.getDocument().getMolecules().size());
            // The shared atom now belongs only to the remaining bond, so erasing it takes that
            // bond too and leaves two lone atoms.
            EditorWindow.click(120, 100);
            assertEquals(2, app.getDocument().getAtoms().size());
            assertEquals(0, app.getDocument().getBonds().size());
            // One Undo brings back only the last erase, the atom with its bond; the first bond
            // stays erased.
            EditorWindow.choose("Edit", "Undo");
            assertEquals(3, app.getDocument().getAtoms().size());
            assertEquals(1, app.getDocument().getBonds().size());
        });
    }

    @Test
    void erasesTheClickedBondWhileAnotherIsSelected() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            app.getToolManager().setTool(app.getToolManager().getBondTool());
            EditorWindow.drag(100, 100, 140, 100);
            EditorWindow.drag(100, 200, 140, 200);
            // The box encloses only the lower bond and selects its two atoms.
            EditorWindow.marquee(80, 180, 160, 220);
            assertEquals(2, app.getSelection().getAtoms().size());
            EditorWindow.button(EraserButton.class, b -> true).performAction();
            EditorWindow.click(110, 100);
            assertEquals(1, app.getDocument().getBonds().size());
            // The bond left is the lower one, at y 200, so the click erased the bond under it and
            // not the selection.
            assertEquals(200, app.getDocument().getBonds().get(0).getFirstAtom().getPosition2D().y, 0.01);
            // the selection is let go of, so it holds nothing erased
            assertFalse(app.getSelection().hasSelection());
        });
    }
}
