/*
 * Builds context menus for single objects while nothing is selected and checks their items by
 * label. The first test makes a text area, and then an atom, the document state's second object,
 * builds a popup through the menu and runs Cut from it. The second test draws two bonds and
 * right-clicks the first one with the ring tool active. It then clicks that popup's Torsion Bond
 * item and the first item of its Clean submenu. Both tests share one editor window, which is
 * closed after all of them.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import gui.twod.DrawingPanel;

import java.awt.GraphicsEnvironment;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;
import javax.vecmath.Point2f;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/** The context menu of the object under the pointer, with nothing selected. */
class ObjectContextMenuTest {

    @AfterAll
    static void closeWindow() throws Exception {
        // The second test makes the main frame visible, so it is hidden before the window is
        // closed.
        EditorWindow.onEdt(() -> AppContext.instance().getMainWindow().getMainFrame().setVisible(false));
        EditorWindow.close();
    }

    /**
     * Collects the text of the popup's direct JMenuItem children; since JMenu extends JMenuItem, a
     * submenu such as Clean is listed by its own text, and other components are skipped.
     */
    private static List<String> labels(JPopupMenu menu) {
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < menu.getComponentCount(); i++)
            if (menu.getComponent(i) instanceof JMenuItem)
                labels.add(((JMenuItem) menu.getComponent(i)).getText());
        return labels;
    }

    @Test
    void aTextAreaOffersFittingToTheMarginsAndEveryObjectEndsWithItsStyleAsDefault() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            TextArea area = new TextArea(new Point2f(100, 100), new Point2f(300, 200));
            app.getDocument().getShapes().add(area);
            // Setting the state's second object before building is what gives the popup the text
            // area's own items, such as the fit-to-margins entry.
            app.getDocument().getState().setSecondObject(area);
            JPopupMenu menu = new JPopupMenu();
            app.getMenu().buildPopupMenu(menu);
            List<String> labels = labels(menu);
            assertTrue(labels.contains("Fit Text Area to Margins..."), labels.toString());
            // Only the last label is checked, so the style item has to stay at the end of the menu
            // for text areas and atoms alike.
            assertEquals("Use Style as Default", labels.get(labels.size() - 1));
            // nothing is selected: Cut takes the text area the menu was opened on
            ((JMenuItem) menu.getComponent(labels.indexOf("Cut"))).doClick();
            assertFalse(app.getDocument().getShapes().contains(area));

            DrawableAtom atom = new DrawableAtom("C", 50, 50);
            app.getDocument().getState().setSecondObject(atom);
            menu = new JPopupMenu();
            app.getMenu().buildPopupMenu(menu);
            labels = labels(menu);
            assertEquals("Use Style as Default", labels.get(labels.size() - 1));
            // Cleared so that menus built later are not built for this atom.
            app.getDocument().getState().setSecondObject(null);
        });
    }

    @Test
    void aBondRightClickedWithTheRingToolOffersItsItemsEnabledAndTheyTurnThatBond() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            // Packed and shown because this popup is opened by a mouse press on the drawing panel
            // and appears on screen.
            app.getMainWindow().getMainFrame().pack();
            app.getMainWindow().getMainFrame().setVisible(true);
            app.getToolManager().setTool(app.getToolManager().getBondTool());
            EditorWindow.click(100, 100);
            EditorWindow.drag(100, 100, 140, 100);
            // The third drag starts at the first bond's midpoint, x 120; the test later treats
            // atom index 2 as the atom off that bond, whose y the torsion changes.
            EditorWindow.drag(120, 100, 140, 130);
            DrawableBond bond = app.getDocument().getBonds().get(0);
            DrawableAtom third = app.getDocument().getAtoms().get(2);
            // The third atom's y before the torsion, so that a mirror across the bond shows up as
            // a changed value.
            float before = third.getPosition3D().y;
            app.getToolManager().setTool(app.getToolManager().getRingTool());
            // a menu an earlier test closed by hand may have left the tools suspended
            app.getToolManager().setSuspended(false);
            // Model coordinates become panel pixels by multiplying by the scale setting; for
            // example, a bond position x of 60 at scale 2 gives pixel 120.
            int x = (int) Math.round(bond.getPosition().x * AppSettings.scale.value);
            int y = (int) Math.round(bond.getPosition().y * AppSettings.scale.value);
            DrawingPanel panel = app.getMainWindow().getDrawingPanel();
            // The move comes first so the panel knows what lies under the pointer when the
            // right-button press, with popupTrigger true, opens the menu.
            panel.mouseMoved(new MouseEvent(panel, MouseEvent.MOUSE_MOVED, 0, 0, x, y, 0, false));
            panel.mousePressed(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON3_DOWN_MASK, x, y, 1, true, MouseEvent.BUTTON3));

            JPopupMenu popup = null;
            // The popup opened by the press is found on the MenuSelectionManager's selected path;
            // the last JPopupMenu on that path is kept.
            for (MenuElement element : MenuSelectionManager.defaultManager().getSelectedPath())
                if (element instanceof JPopupMenu)
                    popup = (JPopupMenu) element;
            assertEquals(List.of("Bond", "Flip Bond Orientation", "Torsion Bond", "Clean", "Add Attribute...", "Use Style as Default"), labels(popup));
            // nothing is selected: the items are there for the bond under the pointer
            for (int i = 0; i < popup.getComponentCount(); i++)
                if (popup.getComponent(i) instanceof JMenuItem)
                    assertTrue(popup.getComponent(i).isEnabled(), ((JMenuItem) popup.getComponent(i)).getText());
            // Both items are fetched while the popup is still open, because it is closed before
            // they are clicked.
            JMenuItem torsion = (JMenuItem) popup.getComponent(labels(popup).indexOf("Torsion Bond"));
            JMenuItem clean = null;
            for (int i = 0; i < popup.getComponentCount(); i++)
                if (popup.getComponent(i) instanceof JMenu && "Clean".equals(((JMenu) popup.getComponent(i)).getText()))
                    clean = ((JMenu) popup.getComponent(i)).getItem(0);
            // The popup is closed and the selected path cleared so the actions run with no menu
            // open.
            popup.setVisible(false);
            MenuSelectionManager.defaultManager().clearSelectedPath();
            torsion.doClick();
            // the atom beyond the bond is mirrored across it
            assertNotEquals(before, third.getPosition3D().y);
            // The first atom keeps its drawn y of 100, so the torsion moved only the side beyond
            // the bond.
            assertEquals(100f, bond.getFirstAtom().getPosition3D().y);
            // Clean 2D lays that bond's molecule out again
            clean.doClick();
            // Clean 2D moves even the first atom away from y 100.
            assertNotEquals(100f, bond.getFirstAtom().getPosition3D().y);
        });
    }
}
