/*
 * Opens the Attach Updating Label dialog in the shared editor window, once from a tool bar button
 * and once from the Structure menu, and checks the label shape it adds. The dialog is modal, so it
 * is opened with invokeLater while the test thread waits for it by title. The label kind is then
 * picked and Attach clicked on the event thread. The second test repaints the drawing before
 * reading the label text, and after a third carbon is drawn the same label object must read the
 * new name.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Dialog;
import java.awt.GraphicsEnvironment;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JComboBox;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

class AttachUpdatingLabelTest {

    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.onEdt(() -> AppContext.instance().getMainWindow().getMainFrame().setVisible(false));
        EditorWindow.close();
    }

    @Test
    void theToolBarButtonLabelsTheSelectedMoleculeWithItsFormula() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        // A one-element array lets the lambda run on the event thread hand the found button back
        // to the test thread.
        MediatedButton[] button = new MediatedButton[1];
        EditorWindow.onEdt(() -> {
            app.getToolManager().setTool(app.getToolManager().getBondTool());
            // The click and the drag with the bond tool together leave two carbons, as the C2H6
            // formula checked below shows; the marquee around them selects them so the button is
            // enabled.
            EditorWindow.click(100, 100);
            EditorWindow.drag(100, 100, 140, 100);
            EditorWindow.marquee(80, 80, 160, 120);
            button[0] = EditorWindow.button(AttachUpdatingLabelAction2.class, b -> true);
            assertTrue(button[0].isEnabled());
        });
        // the dialog it opens is modal
        SwingUtilities.invokeLater(button[0]::performAction);
        // Blocks the test thread until a dialog with this title is showing.
        Dialog shown = EditorWindow.awaitDialog("Attach Updating Label");
        EditorWindow.onEdt(() -> {
            // Only controls inside the shown dialog match, so no other combo box or Attach button
            // in the window can be picked by mistake.
            EditorWindow.button(JComboBox.class, c -> SwingUtilities.isDescendingFrom(c, shown)).setSelectedItem("Molecular Formula");
            EditorWindow.button(JButton.class, b -> "Attach".equals(b.getText()) && SwingUtilities.isDescendingFrom(b, shown)).doClick();
        });
        EditorWindow.onEdt(() -> {
            assertEquals(1, app.getDocument().getShapes().size());
            LabelShape label = (LabelShape) app.getDocument().getShapes().get(0);
            assertEquals("C2H6", label.getText());
            assertNotNull(label.getBounds());
        });
    }

    @Test
    void aNameLabelShowsTheMoleculesNameAndFollowsItAfterAnEdit() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            app.getMainWindow().getMainFrame().pack();
            app.getMainWindow().getMainFrame().setVisible(true);
            app.getToolManager().setTool(app.getToolManager().getBondTool());
            EditorWindow.drag(100, 100, 140, 100);
            // Selecting everything gives the menu item the whole molecule to label.
            EditorWindow.choose("Edit", "Select", "All");
        });
        SwingUtilities.invokeLater(() -> EditorWindow.choose("Structure", "Attach Updating Label..."));
        Dialog shown = EditorWindow.awaitDialog("Attach Updating Label");
        EditorWindow.onEdt(() -> {
            EditorWindow.button(JComboBox.class, c -> SwingUtilities.isDescendingFrom(c, shown)).setSelectedItem("Name");
            EditorWindow.button(JButton.class, b -> "Attach".equals(b.getText()) && SwingUtilities.isDescendingFrom(b, shown)).doClick();
        });
        EditorWindow.onEdt(() -> {
            JComponent drawing = app.getMainWindow().getDrawingPanel();
            // Repaints at once so the label's text is worked out before it is read.
            drawing.paintImmediately(drawing.getVisibleRect());
            LabelShape label = (LabelShape) app.getDocument().getShapes().get(0);
            assertEquals("Ethane", label.getText());
            // a third carbon drawn from the bond's second atom
            app.getToolManager().setTool(app.getToolManager().getBondTool());
            EditorWindow.drag(120, 100, 140, 130);
            assertEquals(3, app.getDocument().getAtoms().size());
            drawing.paintImmediately(drawing.getVisibleRect());
            // The same label object reads the new name without being attached again.
            assertEquals("Propane", label.getText());
        });
    }
}
