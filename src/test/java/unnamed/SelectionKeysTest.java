/*
 * Drives the selection keys of the shared editor window on the event thread. Arrow keys go
 * straight to the drawing panel's key listener. Delete and Backspace run through the Edit, Clear
 * item's key bindings. Shortcuts are sent to the panel before their menu item runs, as a real key
 * press would deliver them. Each test reopens the window and draws or pastes its own atoms, and
 * the window is closed after all the tests.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import gui.twod.DrawingPanel;

import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;
import javax.vecmath.Point2f;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/**
 * The arrow keys nudge the selection; Delete and Backspace clear it, as Edit, Clear does; a shortcut
 * is left to its menu item, also before the mouse has been on the page.
 */
class SelectionKeysTest {

    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.close();
    }

    /** Runs what the Edit menu's key binding for the key runs in the focused window. */
    private static void pressMenuKey(int key) {
        // The Delete and Backspace bindings live in the Clear item's focused-window input map, so
        // the action is found there by its key stroke.
        JMenuItem clear = EditorWindow.menu("Edit", "Clear");
        Object name = clear.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).get(KeyStroke.getKeyStroke(key, 0));
        // Runs the bound action directly with a synthetic event instead of posting a key event, so
        // the result is checked in the same event-thread task.
        clear.getActionMap().get(name).actionPerformed(new ActionEvent(clear, ActionEvent.ACTION_PERFORMED, null));
    }

    @Test
    void arrowsNudgeTheSelectionAndDeleteAndBackspaceClearIt() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            app.getToolManager().setTool(app.getToolManager().getBondTool());
            // Two separate bonds, 200 pixels apart, give four atoms in all.
            EditorWindow.drag(100, 100, 140, 100);
            EditorWindow.drag(300, 100, 340, 100);
            EditorWindow.marquee(90, 80, 130, 120);
            // The box is drawn around the first bond's start, and the test expects two atoms
            // selected.
            assertEquals(2, app.getSelection().getAtoms().size());

            DrawingPanel panel = app.getMainWindow().getDrawingPanel();
            // Two presses of Right and one of Up move each selected atom by one unit per press. An
            // atom at (100, 100) ends at (102, 99), because screen y grows downward.
            for (int key : new int[] { KeyEvent.VK_RIGHT, KeyEvent.VK_RIGHT, KeyEvent.VK_UP })
                panel.keyPressed(new KeyEvent(panel, KeyEvent.KEY_PRESSED, 0, 0, key, KeyEvent.CHAR_UNDEFINED));
            DrawableAtom first = app.getDocument().getAtoms().get(0);
            assertEquals(102, first.getPosition2D().x, 1e-4);
            assertEquals(99, first.getPosition2D().y, 1e-4);

            pressMenuKey(KeyEvent.VK_DELETE);
            // Delete removes the two selected atoms, leaving the other bond's two.
            assertEquals(2, app.getDocument().getAtoms().size());
            EditorWindow.marquee(290, 80, 330, 120);
            // The second bond is selected first, so Backspace clears the last two atoms.
            pressMenuKey(KeyEvent.VK_BACK_SPACE);
            assertEquals(0, app.getDocument().getAtoms().size());
        });
    }

    @Test
    void theShortcutWithDownOnlyFlipsAsOneUndoStep() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            app.getToolManager().setTool(app.getToolManager().getBondTool());
            // A slanted bond, so a horizontal flip would show in x while y stays put.
            EditorWindow.drag(100, 100, 140, 120);
            EditorWindow.choose("Edit", "Select", "All");
            DrawableAtom first = app.getDocument().getAtoms().get(0);
            Point2f before = new Point2f(first.getPosition2D());
            // The undo depth before the shortcut, to count how many undo steps the key press and
            // the menu item add together.
            int depth = app.getUndoManager().getUndoStack().size();

            // the drawing panel's key listener hears the key first, then the menu item's binding runs
            int shortcut = Toolkit.getDefaultToolkit().getMenuShortcutKeyMask();
            JMenuItem flip = EditorWindow.menu("Object", "Flip", "Horizontally");
            // Confirms that shortcut plus Down is this item's accelerator, so the panel receives
            // the same key that triggers the flip.
            assertEquals(KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, shortcut), flip.getAccelerator());
            DrawingPanel panel = app.getMainWindow().getDrawingPanel();
            panel.keyPressed(new KeyEvent(panel, KeyEvent.KEY_PRESSED, 0, shortcut, KeyEvent.VK_DOWN, KeyEvent.CHAR_UNDEFINED));
            flip.doClick();
            // Exactly one new undo step: the panel's Down handling adds none of its own.
            assertEquals(depth + 1, app.getUndoManager().getUndoStack().size());
            // y is unchanged, so Down with the shortcut did not nudge the selection.
            assertEquals(before.y, first.getPosition2D().y, 1e-4);

            EditorWindow.choose("Edit", "Undo");
            assertEquals(before.x, first.getPosition2D().x, 1e-4);
            // A single Undo restores both coordinates, so the flip was recorded as one step.
            assertEquals(before.y, first.getPosition2D().y, 1e-4);
        });
    }

    @Test
    void aShortcutPressedBeforeTheMouseWasOnThePageLeavesTheSelectionToItsMenuItem() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            EditorWindow.pasteText("CC");
            EditorWindow.choose("Edit", "Select", "All");
            // the select tool as the mode controller builds it, before any mouse event on the page
            app.getToolManager().setTool(new SelectTool(app));
            try {
                DrawingPanel panel = app.getMainWindow().getDrawingPanel();
                // Ctrl+Alt+Minus reaches a select tool that has never had a mouse event on the
                // page.
                panel.keyPressed(new KeyEvent(panel, KeyEvent.KEY_PRESSED, 0, KeyEvent.CTRL_DOWN_MASK | KeyEvent.ALT_DOWN_MASK, KeyEvent.VK_MINUS, KeyEvent.CHAR_UNDEFINED));
                // Both pasted atoms are still selected, so the tool left the shortcut alone.
                assertEquals(2, app.getSelection().getAtoms().size());
            } finally {
                // Puts the manager's own select tool back, so later tests do not inherit the
                // freshly built one.
                app.getToolManager().setTool(app.getToolManager().getSelectTool());
            }
        });
    }
}
