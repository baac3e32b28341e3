/*
 * Checks the context menu of a selection when a bond of that selection lies under the pointer. The
 * test pastes a small chain into the shared editor window and selects all of its atoms. It then
 * marks the first bond as the second object, builds a fresh popup menu and gathers the texts of
 * its menu items. The window is closed once, after all the tests have run.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/** The context menu of a selected structure, opened with the pointer on one of its bonds. */
class SelectionContextMenuTest {

    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.close();
    }

    @Test
    void aSelectionRightClickedOnABondOffersItsAtomsBondsAndStructures() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            EditorWindow.pasteText("CC(O)C");
            // All atoms are selected and no shapes, so the whole pasted chain is the selection.
            app.getSelection().select(new ArrayList(app.getDocument().getAtoms()), new ArrayList());
            // Cleared again at the end, so that later tests in this window do not find a bond
            // under the pointer.
            app.getDocument().getState().setSecondObject((Drawable) app.getDocument().getBonds().get(0));
            JPopupMenu menu = new JPopupMenu();
            app.getMenu().buildPopupMenu(menu);
            List<String> labels = new ArrayList<>();
            for (int i = 0; i < menu.getComponentCount(); i++)
                if (menu.getComponent(i) instanceof JMenuItem)
                    labels.add(((JMenuItem) menu.getComponent(i)).getText());
            // containsAll ignores order and any extra items, and the gathered labels serve as the
            // failure message.
            assertTrue(labels.containsAll(List.of("Cut", "Atoms", "Bonds", "Structures", "Lock")), labels.toString());
            app.getDocument().getState().setSecondObject(null);
        });
    }
}
