/*
 * Drives the shared editor window through a simulated right click on an atom of a pasted molecule
 * and checks the context menu that appears. The popup is found through Swing's menu selection
 * path. Its items are looked up by their exact label, including items inside submenu popups.
 * Choosing 13 under Mass Number sets the atom's mass number. A second right click removes it, and
 * the document, marked clean just before, must then report itself modified. All window work runs
 * on the event thread through EditorWindow.onEdt, and the window is hidden and closed once the
 * class is done.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import gui.twod.DrawingPanel;

import java.awt.GraphicsEnvironment;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.MenuElement;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/** A right click on an atom of the drawing opens its context menu, whose items act on that atom. */
class AtomContextMenuTest {

    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.onEdt(() -> AppContext.instance().getMainWindow().getMainFrame().setVisible(false));
        EditorWindow.close();
    }

    /**
     * Returns the first popup on the menu selection manager's current path; if the right click
     * opened no menu, the test fails with an AssertionError instead of going on with null.
     */
    private static JPopupMenu shownPopup() {
        for (MenuElement element : javax.swing.MenuSelectionManager.defaultManager().getSelectedPath())
            if (element instanceof JPopupMenu)
                return (JPopupMenu) element;
        throw new AssertionError("no context menu shown");
    }

    /**
     * Searches depth first, so a submenu's popup is searched before the siblings that follow it;
     * returns null when nothing in this menu or its nested popups has that exact text.
     */
    private static JMenuItem item(MenuElement menu, String label) {
        for (MenuElement element : menu.getSubElements()) {
            if (element instanceof JPopupMenu) {
                JMenuItem found = item(element, label);
                if (found != null)
                    return found;
            } else if (element instanceof JMenuItem && label.equals(((JMenuItem) element).getText()))
                return (JMenuItem) element;
        }
        return null;
    }

    @Test
    void aRightClickOnAnAtomOffersItsItemsAndSetsItsMassNumber() throws Exception {
        // Needs a real display, so headless runs are skipped rather than failed.
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            app.getMainWindow().getMainFrame().pack();
            app.getMainWindow().getMainFrame().setVisible(true);
            EditorWindow.pasteText("CC(O)C");
            app.getSelection().clearSelection();
            app.getToolManager().setTool(app.getToolManager().getBondTool());
            // a menu an earlier test closed by hand may have left the tools suspended
            app.getToolManager().setSuspended(false);
            // The atom at index 1 of the pasted molecule; its position gives the point every click
            // below is aimed at.
            DrawableAtom carbon = (DrawableAtom) app.getDocument().getAtoms().get(1);
            // Model coordinates times the scale setting give panel pixels: an x of 2.5 at a scale
            // of 20 rounds to pixel 50.
            int x = (int) Math.round(carbon.getPosition3D().x * AppSettings.scale.value);
            int y = (int) Math.round(carbon.getPosition3D().y * AppSettings.scale.value);
            DrawingPanel panel = app.getMainWindow().getDrawingPanel();
            // The move puts the pointer over the atom before the press arrives.
            panel.mouseMoved(new MouseEvent(panel, MouseEvent.MOUSE_MOVED, 0, 0, x, y, 0, false));
            // A button 3 press with the popup trigger flag true is what opens the context menu on
            // the atom under the pointer.
            panel.mousePressed(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON3_DOWN_MASK, x, y, 1, true, MouseEvent.BUTTON3));

            JPopupMenu popup = shownPopup();
            List<String> labels = new ArrayList<>();
            for (MenuElement element : popup.getSubElements())
                labels.add(((JMenuItem) element).getText());
            // warnings shown on the atom can be ignored, else checked for; its hydrogens shown or hidden
            assertTrue(labels.contains(carbon.getPainter().hasWarnings() ? "Ignore Warnings" : "Check for Warnings"), labels.toString());
            assertTrue(labels.contains("Hide Implicit Hydrogens"), labels.toString());
            assertTrue(labels.contains("Toggle Carbon Label"), labels.toString());
            // Mass Number is a submenu, so its numbers are searched for inside its own popup.
            JMenu massNumber = (JMenu) item(popup, "Mass Number");
            item(massNumber.getPopupMenu(), "13").doClick();
            // The popup is hidden by hand so no menu stays open for the checks or for the next
            // right click.
            popup.setVisible(false);

            assertEquals(13, carbon.getMassNumber());
            // the labelled carbon paints with its mass number
            BufferedImage image = new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB);
            // Paints into an off-screen image only so the atom's painting with the mass number
            // runs; the image is not compared.
            panel.paint(image.getGraphics());

            // after a save, removing the mass number again marks the document changed
            app.getStatus().getDocument().setDirty(false);
            // The same point and button open the menu again, now for an atom that has a mass
            // number.
            panel.mousePressed(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON3_DOWN_MASK, x, y, 1, true, MouseEvent.BUTTON3));
            popup = shownPopup();
            item(((JMenu) item(popup, "Mass Number")).getPopupMenu(), "Remove Mass Number").doClick();
            popup.setVisible(false);
            // -1 is what the atom reports once its mass number has been removed.
            assertEquals(-1, carbon.getMassNumber());
            assertTrue(app.getStatus().getDocument().isModified());
        });
    }
}
