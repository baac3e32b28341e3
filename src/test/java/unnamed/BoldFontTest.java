/*
 * Checks that the font bar's bold button flips the bold setting and gives the default display font
 * to the selected atoms, and that Undo restores an atom's earlier font. The global text settings
 * it changes are saved first and put back in finally, because other tests share them.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Font;
import java.awt.GraphicsEnvironment;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/** The bold button of the font bar turns the default font bold and gives it to the selection. */
class BoldFontTest {

    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.close();
    }

    @Test
    void theSelectedAtomsTakeTheBoldFontUntilUndone() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        boolean bold = AppSettings.textBold.value;
        Font font = AppSettings.displayFont.value;
        try {
            EditorWindow.onEdt(() -> {
                EditorWindow.pasteText("CCO");
                EditorWindow.choose("Edit", "Select", "All");
                DrawableAtom oxygen = app.getDocument().getAtoms().get(2);
                Font before = oxygen.getFont();
                // Only the bold button whose parent is the style tool bar is matched, not one
                // placed elsewhere.
                EditorWindow.button(BoldAction.class, b -> b.getParent() instanceof StyleToolBar).doClick();
                // Compared with the saved setting, so the check holds whichever way boldness
                // started.
                assertEquals(!bold, oxygen.getFont().isBold());
                assertEquals(AppSettings.displayFont.value, oxygen.getFont());
                EditorWindow.choose("Edit", "Undo");
                assertEquals(before, oxygen.getFont());
            });
        } finally {
            AppSettings.textBold.value = bold;
            AppSettings.displayFont.value = font;
        }
    }
}
