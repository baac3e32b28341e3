/*
 * Opens the editor window, pastes two structures, draws a straight arrow below them and selects
 * everything, then runs Reaction, Clean. It compares the selection bounds taken before the clean
 * with the union of the selected atoms' and shapes' bounds afterwards. The layout must have moved
 * something, and the selection's own bounds must equal the recomputed union. All steps run on the
 * event dispatch thread, and the test is skipped when there is no display.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.awt.geom.Rectangle2D;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/** Reaction, Clean lays out a reaction drawn with an arrow, and the selection's box follows it. */
class CleanReactionTest {

    @AfterAll
    static void closeWindow() throws Exception {
        // This test makes the frame visible, so the frame is hidden again before the shared window
        // is closed.
        EditorWindow.onEdt(() -> AppContext.instance().getMainWindow().getMainFrame().setVisible(false));
        EditorWindow.close();
    }

    @Test
    void theSelectionBoxFollowsTheCleanedReaction() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            // Packing and showing the frame lays out its components before the mouse drag.
            app.getMainWindow().getMainFrame().pack();
            app.getMainWindow().getMainFrame().setVisible(true);
            EditorWindow.pasteText("CCO\nCC=O");
            app.getSelection().clearSelection();
            // The first molecule's bounds place the arrow, which starts at its left edge, 80
            // pixels below its bottom, and is 60 pixels long.
            Rectangle2D reactant = app.getDocument().getMolecules().get(0).getBounds();
            // an arrow under the two structures
            EditorWindow.button(ArcArrow.class, b -> "Straight Arrow".equals(b.getToolTipText())).performAction();
            int y = (int) reactant.getMaxY() + 80;
            EditorWindow.drag((int) reactant.getMinX(), y, (int) reactant.getMinX() + 60, y);
            assertEquals(1, app.getDocument().getShapes().size());
            EditorWindow.choose("Edit", "Select", "All");
            // The bounds are cloned so the comparison uses a snapshot taken before the clean.
            Rectangle2D before = (Rectangle2D) app.getSelection().getSelectionBounds().clone();

            EditorWindow.choose("Reaction", "Clean");
            Rectangle2D after = GeometryUtils.unionBoundsOfMolecule(app.getSelection().getAtoms(), null, app.getSelection().getShapes(), false);
            assertNotEquals(before, after);
            assertEquals(after, app.getSelection().getSelectionBounds());
        });
    }
}
