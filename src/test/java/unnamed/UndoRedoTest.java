package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;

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
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            assertFalse(EditorWindow.menu("Edit", "Undo").isEnabled());
            app.getToolManager().setTool(app.getToolManager().getBondTool());
            EditorWindow.click(100, 100);
            EditorWindow.drag(100, 100, 140, 100);

            EditorWindow.choose("Edit", "Undo");
            assertEquals(1, app.getDocument().getAtoms().size());
            assertTrue(app.getDocument().getBonds().isEmpty());
            EditorWindow.choose("Edit", "Redo");
            assertEquals(2, app.getDocument().getAtoms().size());
            assertEquals(1, app.getDocument().getBonds().size());

            EditorWindow.choose("Edit", "Undo");
            EditorWindow.choose("Edit", "Undo");
            assertTrue(app.getDocument().getAtoms().isEmpty());
            // only the starting state is left, which is not undone
            assertFalse(EditorWindow.menu("Edit", "Undo").isEnabled());
            assertTrue(EditorWindow.menu("Edit", "Redo").isEnabled());
        });
    }
}
