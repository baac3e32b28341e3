/*
 * Runs several menu commands in one test on a shared document that holds ethanol and benzene,
 * measuring each molecule through the bounds helper. Stack is run through its key binding and then
 * undone and redone. Grid All is run through its dialog, Add Frame on a marquee selection, Add
 * Attribute from the oxygen's right-click menu, and Periodic Table from the View menu. Each modal
 * dialog is opened with invokeLater and then awaited by title from the test thread. Each step
 * starts from the state the step before it left.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import gui.twod.DrawingPanel;

import java.awt.Color;
import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/**
 * Stack All, Grid All and Add Frame of the Object menu, Add Attribute of an atom's context menu and
 * the Periodic Table of the View menu, on ethanol and benzene.
 */
class ObjectMenuArrangeTest {

    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.onEdt(() -> AppContext.instance().getMainWindow().getMainFrame().setVisible(false));
        EditorWindow.close();
    }

    /**
     * Bounds of one molecule on its own: the molecule is wrapped in a list and no shapes (null)
     * are passed, with the same flag used for the frame check below.
     */
    private static Rectangle2D bounds(DrawableMolecule molecule) {
        ArrayList<DrawableMolecule> one = new ArrayList<>();
        one.add(molecule);
        return GeometryUtils.unionBounds(one, null, true);
    }

    @Test
    void stackGridFrameAttributeAndPeriodicTableAreReachedFromTheirMenus() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        // Held in an array so later lambdas, which may capture only effectively final locals, can
        // read the molecules filled in here.
        DrawableMolecule[] molecules = new DrawableMolecule[2];
        EditorWindow.onEdt(() -> {
            // shown, as the context menu opens on the screen
            app.getMainWindow().getMainFrame().pack();
            app.getMainWindow().getMainFrame().setVisible(true);
            EditorWindow.pasteText("CCO");
            EditorWindow.pasteText("c1ccccc1");
            app.getSelection().clearSelection();
            molecules[0] = app.getDocument().getMolecules().get(0);
            molecules[1] = app.getDocument().getMolecules().get(1);
            // Benzene's left edge before stacking, used to check that Undo returns it there.
            double before = bounds(molecules[1]).getMinX();
            // Shift+Ctrl+Space stacks the page's content at its top left, one undo step
            KeyStroke key = KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() + KeyEvent.SHIFT_DOWN_MASK);
            JMenuItem stack = EditorWindow.menu("Object", "Stack All on Page");
            // The action bound to that key in the item's WHEN_IN_FOCUSED_WINDOW map is looked up
            // and run directly, which tests the binding without sending key events.
            Object name = stack.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).get(key);
            stack.getActionMap().get(name).actionPerformed(new ActionEvent(stack, ActionEvent.ACTION_PERFORMED, null));
            // After stacking, both tops sit at 36 and benzene lies wholly to the right of ethanol.
            assertEquals(36, bounds(molecules[0]).getMinX(), 0.5);
            assertEquals(36, bounds(molecules[0]).getMinY(), 0.5);
            assertTrue(bounds(molecules[1]).getMinX() > bounds(molecules[0]).getMaxX());
            assertEquals(36, bounds(molecules[1]).getMinY(), 0.5);
            EditorWindow.choose("Edit", "Undo");
            assertEquals(before, bounds(molecules[1]).getMinX(), 0.5);
            // Redo puts the stacked layout back, so Grid starts from it.
            EditorWindow.choose("Edit", "Redo");
        });

        // two rows: benzene goes below ethanol
        SwingUtilities.invokeLater(() -> EditorWindow.choose("Object", "Grid All on Page..."));
        Dialog grid = EditorWindow.awaitDialog("Grid");
        EditorWindow.onEdt(() -> {
            // Every lookup is limited to descendants of the dialog so fields and buttons of the
            // main window are not picked; 2 with Rows gives two rows.
            EditorWindow.button(JTextField.class, f -> SwingUtilities.isDescendingFrom(f, grid)).setText("2");
            EditorWindow.button(JComboBox.class, c -> SwingUtilities.isDescendingFrom(c, grid)).setSelectedItem("Rows");
            EditorWindow.button(JButton.class, b -> "Grid".equals(b.getText()) && SwingUtilities.isDescendingFrom(b, grid)).doClick();
            assertTrue(bounds(molecules[1]).getMinY() > bounds(molecules[0]).getMaxY());
            // Undo returns the molecules to the stacked layout before the frame is added.
            EditorWindow.choose("Edit", "Undo");

            // a rectangle 10 units around the selected benzene, undoable
            Rectangle2D benzene = bounds(molecules[1]);
            // The marquee reaches 5 beyond each side of benzene so that only benzene is selected.
            EditorWindow.marquee((int) benzene.getMinX() - 5, (int) benzene.getMinY() - 5, (int) benzene.getMaxX() + 5, (int) benzene.getMaxY() + 5);
            EditorWindow.choose("Object", "Add Frame", "Rectangle");
            // The document had no shapes before, so the new frame is the first one.
            DrawableShape frame = app.getDocument().getShapes().get(0);
            ArrayList<DrawableShape> one = new ArrayList<>();
            one.add(frame);
            assertEquals(ObjectType.RECTANGLE, frame.getShapeType());
            // Frame bounds alone, with shapes and no molecules; for example, a benzene min x of
            // 200 must give a frame min x of 190, within 0.5.
            assertEquals(benzene.getMinX() - 10, GeometryUtils.unionBounds(new ArrayList(), one, true).getMinX(), 0.5);
            EditorWindow.choose("Edit", "Undo");
            assertTrue(app.getDocument().getShapes().isEmpty());
            // The selection is cleared so that the right-click that follows acts on the oxygen
            // with nothing selected.
            app.getSelection().clearSelection();
        });

        // the oxygen's context menu names an attribute on it
        DrawableAtom[] oxygen = new DrawableAtom[1];
        EditorWindow.onEdt(() -> {
            // Keeps the last atom whose symbol is O; of the two molecules, only ethanol has one.
            for (DrawableAtom atom : app.getDocument().getAtoms())
                if (atom.getElementSymbol().equals("O"))
                    oxygen[0] = atom;
            app.getToolManager().setTool(app.getToolManager().getBondTool());
            app.getToolManager().setSuspended(false);
            // The oxygen's 3D x and y times the scale give the pixel the right-click is sent to.
            int x = (int) Math.round(oxygen[0].getPosition3D().x * AppSettings.scale.value);
            int y = (int) Math.round(oxygen[0].getPosition3D().y * AppSettings.scale.value);
            DrawingPanel panel = app.getMainWindow().getDrawingPanel();
            panel.mouseMoved(new MouseEvent(panel, MouseEvent.MOUSE_MOVED, 0, 0, x, y, 0, false));
            panel.mousePressed(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON3_DOWN_MASK, x, y, 1, true, MouseEvent.BUTTON3));
            // Add Attribute opens a modal dialog, so its click is queued for later and the test
            // thread waits for the dialog below.
            for (MenuElement element : MenuSelectionManager.defaultManager().getSelectedPath())
                if (element instanceof JPopupMenu)
                    for (MenuElement item : element.getSubElements())
                        if ("Add Attribute...".equals(((JMenuItem) item).getText()))
                            SwingUtilities.invokeLater(((JMenuItem) item)::doClick);
        });
        Dialog attribute = EditorWindow.awaitDialog("Add Attribute");
        EditorWindow.onEdt(() -> {
            // Clears the menu path left by the right-click.
            MenuSelectionManager.defaultManager().clearSelectedPath();
            // Both fields are 12 columns wide: the first empty one gets "acidic H", and the second
            // is found as the one whose text is not "acidic H"; the assertion shows that "pka" is
            // the attribute's name and "acidic H" its text.
            EditorWindow.button(JTextField.class, f -> SwingUtilities.isDescendingFrom(f, attribute) && f.getColumns() == 12 && f.getText().isEmpty()).setText("acidic H");
            EditorWindow.button(JTextField.class, f -> SwingUtilities.isDescendingFrom(f, attribute) && f.getColumns() == 12 && !f.getText().equals("acidic H")).setText("pka");
            EditorWindow.button(JButton.class, b -> "Add".equals(b.getText()) && SwingUtilities.isDescendingFrom(b, attribute)).doClick();
            assertEquals("acidic H", oxygen[0].getProperty("pka").getText());
            EditorWindow.choose("Edit", "Undo");
            // Undo removes the attribute in one step.
            assertNull(oxygen[0].getProperty("pka"));
        });

        // the periodic table opens from the View menu; at the slider's 273 K lithium is solid
        SwingUtilities.invokeLater(() -> EditorWindow.choose("View", "Periodic Table"));
        Dialog table = EditorWindow.awaitDialog("Periodic Table");
        EditorWindow.onEdt(() -> {
            // Switches the table's colouring to state of matter.
            EditorWindow.button(JComboBox.class, c -> SwingUtilities.isDescendingFrom(c, table)).setSelectedItem("State of Matter");
            ElementCell lithium = EditorWindow.button(ElementCell.class, c -> c.element == Element2.LITHIUM);
            // The lithium cell is painted into an image and the pixel 6 in from its left and
            // bottom edges is sampled; black there is taken as the mark of a solid.
            BufferedImage image = new BufferedImage(lithium.getWidth(), lithium.getHeight(), BufferedImage.TYPE_INT_RGB);
            lithium.paint(image.getGraphics());
            assertEquals(Color.BLACK.getRGB(), image.getRGB(6, image.getHeight() - 6));
            // The dialog is closed so no modal window stays open after the test.
            EditorWindow.button(JButton.class, b -> "Close".equals(b.getText()) && SwingUtilities.isDescendingFrom(b, table)).doClick();
        });
    }
}
