/*
 * Draws three separate bonds side by side, selects them and runs Object, Distribute, Horizontally
 * on Page. The leftmost and rightmost atoms must then sit on the left and right page margins
 * within 2 units, and the selection bounds must follow them. The second test checks the
 * menu-shortcut+Alt+minus key. It must be the accelerator of Distribute and not of Center, and the
 * action it is bound to must give the same bounds as the menu item. Center must then put the
 * molecules' box at half the page width.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.geom.Rectangle2D;

import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

class DistributeOnPageTest {

    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.close();
    }

    @Test
    void horizontallyOnPageSpreadsTheMoleculesFromMarginToMargin() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            app.getToolManager().setTool(app.getToolManager().getBondTool());
            // Each bond is 40 px long and starts at x 110, 260 or 410, so the three molecules
            // begin 150 px apart.
            for (int x : new int[] { 110, 260, 410 }) {
                EditorWindow.click(x, 200);
                EditorWindow.drag(x, 200, x + 40, 200);
            }
            // The marquee from (50, 150) to (600, 260) encloses all six atoms.
            EditorWindow.marquee(50, 150, 600, 260);
            EditorWindow.choose("Object", "Distribute", "Horizontally on Page");

            float left = Float.MAX_VALUE, right = -Float.MAX_VALUE;
            for (DrawableAtom atom : app.getDocument().getAtoms()) {
                left = Math.min(left, atom.getPosition2D().x);
                right = Math.max(right, atom.getPosition2D().x);
            }
            // The right end is expected at the page width minus the right margin; both ends are
            // allowed 2 units of error.
            assertEquals(AppSettings.marginLeft.value, left, 2);
            assertEquals(AppSettings.pageWidth.value - AppSettings.marginRight.value, right, 2);
            // the selection's box went with them
            assertEquals(left, app.getSelection().getSelectionBounds().getMinX(), 2);
            assertEquals(right, app.getSelection().getSelectionBounds().getMaxX(), 2);
        });
    }

    @Test
    void ctrlAltMinusStandsBesideDistributeOnlyAndCenterStillCentresFromTheMenu() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            EditorWindow.pasteText("CC(=O)O.c1ccncc1.CCO");
            EditorWindow.choose("Edit", "Select", "All");
            // the key is shown beside one item, and pressing it does what that item does
            KeyStroke key = KeyStroke.getKeyStroke(KeyEvent.VK_MINUS, KeyEvent.ALT_DOWN_MASK + Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
            JMenuItem distribute = EditorWindow.menu("Object", "Distribute", "Horizontally on Page");
            assertEquals(key, distribute.getAccelerator());
            assertNull(EditorWindow.menu("Object", "Center", "Horizontally on Page").getAccelerator());
            // Looks up the action name bound to the key in the item's focused-window input map and
            // runs that action directly, as a key press would.
            Object name = distribute.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).get(key);
            distribute.getActionMap().get(name).actionPerformed(new ActionEvent(distribute, ActionEvent.ACTION_PERFORMED, null));
            Rectangle2D byKey = app.getSelection().getSelectionBounds().getBounds2D();
            // Undo and a fresh Select All make the menu item start from the same layout and
            // selection that the key started from.
            EditorWindow.choose("Edit", "Undo");
            EditorWindow.choose("Edit", "Select", "All");
            EditorWindow.choose("Object", "Distribute", "Horizontally on Page");
            // Key and menu item must give the same selection edges, to within half a unit.
            assertEquals(byKey.getMinX(), app.getSelection().getSelectionBounds().getMinX(), 0.5);
            assertEquals(byKey.getMaxX(), app.getSelection().getSelectionBounds().getMaxX(), 0.5);

            EditorWindow.choose("Object", "Center", "Horizontally on Page");
            // the molecules' box with their labels stands in the middle of the page
            assertEquals(AppSettings.pageWidth.value / 2, GeometryUtils.unionBounds(app.getDocument().getMolecules(), null, true).getCenterX(), 2);
        });
    }
}
