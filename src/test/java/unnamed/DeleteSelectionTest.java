/*
 * Builds a three-atom chain with the bond tool and marquee-selects only its middle atom, then
 * clears it. Both bonds must go, and the two end atoms must become separate molecules. Undo must
 * bring back one molecule that owns all three atoms. The second test stacks a rectangle, an oval
 * and a text label, then clears them with Select All. Undo must restore the shapes list in its
 * former order, and Redo must empty it again.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.util.ArrayList;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/**
 * Edit, Clear deletes the selection with the bonds of its atoms; undo puts the molecule back whole,
 * and the shapes back in their layers.
 */
class DeleteSelectionTest {

    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.close();
    }

    @Test
    void clearingTheMiddleAtomTakesItsBondsAndSplitsTheMoleculeUntilUndone() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            app.getToolManager().setTool(app.getToolManager().getBondTool());
            EditorWindow.click(100, 100);
            EditorWindow.drag(100, 100, 140, 100);
            EditorWindow.drag(120, 100, 160, 120);
            // only the middle atom at (120, 100), none of the bonds, lies in the marquee
            EditorWindow.marquee(128, 85, 113, 108);
            assertEquals(1, app.getSelection().getAtoms().size());

            EditorWindow.choose("Edit", "Clear");
            assertEquals(2, app.getDocument().getAtoms().size());
            assertTrue(app.getDocument().getBonds().isEmpty());
            // With the middle atom gone, each end atom stands alone, so the molecule count goes
            // from one to two.
            assertEquals(2, app.getDocument().getMolecules().size());

            EditorWindow.choose("Edit", "Undo");
            assertEquals(3, app.getDocument().getAtoms().size());
            assertEquals(2, app.getDocument().getBonds().size());
            assertEquals(1, app.getDocument().getMolecules().size());
            DrawableMolecule molecule = app.getDocument().getMolecules().get(0);
            for (DrawableAtom atom : app.getDocument().getAtoms())
                assertSame(molecule, atom.getFragment());
            assertEquals(3, molecule.getAtoms().size());
        });
    }

    @Test
    void undoingTheClearingOfStackedShapesPutsThemBackInTheirLayers() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            EditorWindow.button(ShapeTool.class, b -> "Rectangle".equals(b.getToolTipText())).performAction();
            EditorWindow.drag(100, 100, 300, 250);
            EditorWindow.button(ShapeTool.class, b -> "Oval".equals(b.getToolTipText())).performAction();
            EditorWindow.drag(150, 150, 350, 300);
            // The label text is set before the click that places the label, and set back to empty
            // afterwards.
            app.getToolManager().getTextTool().setText("Hello");
            app.getToolManager().setTool(app.getToolManager().getTextTool());
            EditorWindow.click(200, 200);
            app.getToolManager().getTextTool().setText("");
            // A copy of the shapes list in stacking order. After Undo the list must be equal to
            // it, with the same shapes in the same order.
            ArrayList<DrawableShape> stacked = new ArrayList<>(app.getDocument().getShapes());
            assertEquals(3, stacked.size());

            EditorWindow.choose("Edit", "Select", "All");
            EditorWindow.choose("Edit", "Clear");
            assertTrue(app.getDocument().getShapes().isEmpty());
            EditorWindow.choose("Edit", "Undo");
            assertEquals(stacked, app.getDocument().getShapes());
            EditorWindow.choose("Edit", "Redo");
            assertTrue(app.getDocument().getShapes().isEmpty());
        });
    }
}
