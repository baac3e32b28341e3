/*
 * Empties the clipboard and refreshes the actions so that Paste starts disabled. It then draws one
 * bond, selects it with a marquee and copies it. Paste must be enabled right after Copy, with no
 * second updateActions call.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

class PasteEnabledAfterCopyTest {

    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.close();
    }

    @Test
    void copyingTurnsPasteOnAtOnce() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            ClipboardManager.getInstance().clearClipboard();
            // Without this refresh the Paste item could still show a state from before the
            // clipboard was cleared.
            app.updateActions();
            assertFalse(EditorWindow.menu("Edit", "Paste").isEnabled());
            app.getToolManager().setTool(app.getToolManager().getBondTool());
            EditorWindow.click(100, 100);
            EditorWindow.drag(100, 100, 140, 100);
            // The rectangle from (80,80) to (160,120) encloses both atoms, at (100,100) and
            // (140,100).
            EditorWindow.marquee(80, 80, 160, 120);
            EditorWindow.choose("Edit", "Copy");
            assertTrue(EditorWindow.menu("Edit", "Paste").isEnabled());
        });
    }
}
