/*
 * These tests check the submenus that EditMenu and UniqueIdMenu build: their labels, a shortcut
 * and a selected state. item() finds a direct child item by its text. labels() lists a menu's
 * items, writing a dash where getItem gives null, which is how JMenu reports a separator.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;

/** Actions that only their own menus built, now offered where the program's menus are made. */
class MenuJoinsTest {

    private static JMenuItem item(JMenu menu, String label) {
        // Only direct items are searched. When no label matches, the result is null, which
        // assertNotNull then catches.
        for (int i = 0; i < menu.getItemCount(); i++)
            if (menu.getItem(i) != null && label.equals(menu.getItem(i).getText()))
                return menu.getItem(i);
        return null;
    }

    private static List<String> labels(JMenu menu) {
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < menu.getItemCount(); i++)
            labels.add(menu.getItem(i) == null ? "-" : menu.getItem(i).getText());
        return labels;
    }

    @Test
    void theEditMenuOffersTheSelectCommandsWithSelectAllOnTheShortcut() {
        // the shortcut keys are read from the toolkit, which needs a display
        Assumptions.assumeFalse(GraphicsEnvironment.isHeadless());
        JMenu select = (JMenu) item(new EditMenu(AppContext.instance()), "Select");
        assertNotNull(select);
        // The two dashes are the separators in the Select submenu.
        assertEquals(List.of("All", "-", "Inverse", "Next Molecule", "Next Shape", "-", "SMARTS..."), labels(select));
        // Select All must use the platform's menu shortcut modifier with A.
        assertEquals(KeyStroke.getKeyStroke(KeyEvent.VK_A, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()),
                item(select, "All").getAccelerator());
    }

    @Test
    void theUniqueIdMenuShowsTheBondIdsAfterTheAtomIdModes() {
        Assumptions.assumeFalse(GraphicsEnvironment.isHeadless());
        // The setting is saved and restored in finally. In between, refresh() rereads it, so the
        // bond entry at index 3 becomes selected.
        boolean shown = AppSettings.viewBondIds.value;
        try {
            UniqueIdMenu ids = new UniqueIdMenu(AppContext.instance());
            JMenu menu = (JMenu) ids.createMenuItem(0);
            // The second "Incremental", after the separator, is the bond ID entry.
            assertEquals(List.of("Incremental", "Morgan Indices", "-", "Incremental"), labels(menu));
            AppSettings.viewBondIds.value = true;
            ids.refresh();
            assertEquals(true, menu.getItem(3).isSelected());
        } finally {
            AppSettings.viewBondIds.value = shown;
        }
    }
}
