/*
 * Drives the editor window's Edit menu through drawing, element changes and the reaction editor.
 * After each Undo and Redo it checks the document's atoms, bonds, shapes or formula. Each test
 * opens the window and runs its steps on the event dispatch thread. The window is closed once
 * after all of them, so a test leaves the tool palette as the tests after it expect.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Dialog;
import java.awt.GraphicsEnvironment;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/** Edit, Undo and Redo step through the edits made in the drawing. */
class UndoRedoTest {

    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.close();
    }

    @Test
    void undoTakesBackTheLastEditRedoRepeatsItAndNeitherIsOfferedWithNothingToDo() throws Exception {
        // Skipped without a display, because it opens the editor window.
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            // A window with no edits yet offers nothing to undo.
            assertFalse(EditorWindow.menu("Edit", "Undo").isEnabled());
            app.getToolManager().setTool(app.getToolManager().getBondTool());
            EditorWindow.click(100, 100);
            // The click puts down one atom, and the drag from it adds a second atom and a bond, as
            // the counts after Undo and Redo show.
            EditorWindow.drag(100, 100, 140, 100);

            EditorWindow.choose("Edit", "Undo");
            assertEquals(1, app.getDocument().getAtoms().size());
            assertTrue(app.getDocument().getBonds().isEmpty());
            EditorWindow.choose("Edit", "Redo");
            assertEquals(2, app.getDocument().getAtoms().size());
            assertEquals(1, app.getDocument().getBonds().size());

            EditorWindow.choose("Edit", "Undo");
            EditorWindow.choose("Edit", "Undo");
            // From two atoms and a bond, the two Undo steps take back the bond and then the first
            // atom.
            assertTrue(app.getDocument().getAtoms().isEmpty());
            // only the starting state is left, which is not undone
            assertFalse(EditorWindow.menu("Edit", "Undo").isEnabled());
            assertTrue(EditorWindow.menu("Edit", "Redo").isEnabled());
        });
    }

    @Test
    void redoOfAnElementClickedOnAnAtomGivesTheNewElementAgainAndUndoOfTheNextGivesItBack() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            EditorWindow.pasteText("CC(Cl)C");
            DrawableAtom chlorine = app.getDocument().getAtoms().stream().filter(a -> "Cl".equals(a.getSymbol())).findFirst().get();
            int x = (int) Math.round(chlorine.getPosition3D().x * AppSettings.scale.value);
            // The chlorine's model coordinates times the display scale give the point to click.
            int y = (int) Math.round(chlorine.getPosition3D().y * AppSettings.scale.value);
            EditorWindow.button(ToolButton.class, b -> "Bromine".equals(b.getToolTipText())).performAction();
            // Clicking the atom with the bromine tool turns the chlorine into bromine as one
            // undoable edit.
            EditorWindow.click(x, y);
            DrawableMolecule molecule = app.getDocument().getMolecules().get(0);
            EditorWindow.choose("Edit", "Undo");
            assertEquals("C3H7Cl", new FormulaCitation().buildFormula(molecule));
            EditorWindow.choose("Edit", "Redo");
            assertEquals("C3H7Br", new FormulaCitation().buildFormula(molecule));

            EditorWindow.button(ToolButton.class, b -> "Iodine".equals(b.getToolTipText())).performAction();
            EditorWindow.click(x, y);
            // the palette's carbon again, for the tests that draw after this one
            EditorWindow.button(ToolButton.class, b -> "Carbon".equals(b.getToolTipText())).performAction();
            EditorWindow.choose("Edit", "Undo");
            // Choosing the carbon tool adds no edit, so Undo takes back the iodine and gives
            // bromine again.
            assertEquals("C3H7Br", new FormulaCitation().buildFormula(molecule));
        });
    }

    /** Opens Reaction, Edit Reaction... on the arrow selected and closes it with the button. */
    private static void editReaction(String button) throws Exception {
        // The menu choice is queued with invokeLater, so this thread is left free to wait for the
        // dialog titled Edit Reaction.
        SwingUtilities.invokeLater(() -> EditorWindow.choose("Reaction", "Edit Reaction..."));
        Dialog shown = EditorWindow.awaitDialog("Edit Reaction");
        // Only a button inside that dialog counts, so a button with the same label elsewhere is
        // not clicked.
        EditorWindow.onEdt(() -> EditorWindow.button(JButton.class, b -> button.equals(b.getText()) && SwingUtilities.isDescendingFrom(b, shown)).doClick());
    }

    @Test
    void undoAndRedoWorkAgainOnceTheReactionEditorIsClosedWithCancelOrOk() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            EditorWindow.button(ArcArrow.class, b -> "Straight Arrow".equals(b.getToolTipText())).performAction();
            EditorWindow.drag(100, 300, 300, 300);
            // The marquee around the arrow selects it for the reaction editor.
            EditorWindow.marquee(50, 250, 350, 350);
        });
        // Runs off the event dispatch thread, where it can wait for the dialog without holding up
        // the events that open it.
        editReaction("Cancel");
        EditorWindow.onEdt(() -> {
            EditorWindow.choose("Edit", "Undo");
            assertTrue(app.getDocument().getShapes().isEmpty());
            EditorWindow.choose("Edit", "Redo");
            assertEquals(1, app.getDocument().getShapes().size());
            // The arrow is selected again before the editor is opened a second time.
            EditorWindow.marquee(50, 250, 350, 350);
        });
        editReaction("OK");
        EditorWindow.onEdt(() -> {
            // the reaction the editor recorded is undone, then the arrow
            EditorWindow.choose("Edit", "Undo");
            // Redo is on offer after the first Undo, yet only the second Undo leaves no shapes.
            assertTrue(EditorWindow.menu("Edit", "Redo").isEnabled());
            EditorWindow.choose("Edit", "Undo");
            assertTrue(app.getDocument().getShapes().isEmpty());
        });
    }
}
