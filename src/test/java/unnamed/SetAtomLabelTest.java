/*
 * Exercises the label tool's inline editor in the shared window on the event thread. A click on an
 * atom opens the editor, text is set into its field, and the test applies it in two ways. One is a
 * mouse press and release on the drawing panel away from the editor. The other is running the
 * field's Enter binding after clicking on empty page, which adds a new atom.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import gui.twod.DrawingPanel;

import java.awt.GraphicsEnvironment;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.JTextPane;
import javax.swing.KeyStroke;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/** Set Atom Label: the typed label is applied by a press beside the editor, or by Enter. */
class SetAtomLabelTest {

    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.close();
    }

    @Test
    void labelsAnAtomOnAPressBesideAndANewAtomOnEnter() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            app.getToolManager().setTool(app.getToolManager().getBondTool());
            // One bond gives two atoms, and atom 0 sits at (100, 100).
            EditorWindow.drag(100, 100, 140, 100);
            app.getToolManager().setTool(app.getToolManager().getLabelTool());
            // Clicking on the existing atom opens the inline editor for it.
            EditorWindow.click(100, 100);
            app.getEditController().getInlineEditor().getTextField().setText("OH");
            // the press goes to the drawing panel, as the user's click beside the editor does
            DrawingPanel panel = app.getMainWindow().getDrawingPanel();
            // (300, 300) is away from the editor, so the press commits the typed label.
            panel.mousePressed(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, 0, 0, 300, 300, 1, false, MouseEvent.BUTTON1));
            panel.mouseReleased(new MouseEvent(panel, MouseEvent.MOUSE_RELEASED, 0, 0, 300, 300, 1, false, MouseEvent.BUTTON1));
            assertEquals("OH", app.getDocument().getAtoms().get(0).getSymbol());

            app.getToolManager().setTool(app.getToolManager().getLabelTool());
            // An empty spot, so the label tool starts a new atom there.
            EditorWindow.click(200, 200);
            JTextPane field = app.getEditController().getInlineEditor().getTextField();
            field.setText("NH2");
            // what the pane's key binding for Enter runs
            field.getActionMap().get(field.getInputMap().get(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0))).actionPerformed(null);
            // Two atoms from the bond plus the one just labelled.
            assertEquals(3, app.getDocument().getAtoms().size());
            assertEquals("NH2", app.getDocument().getAtoms().get(2).getSymbol());
        });
    }
}
