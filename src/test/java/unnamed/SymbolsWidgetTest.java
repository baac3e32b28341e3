/*
 * Opens a new label with the label tool and clicks a button found inside the Symbols panel. It
 * then checks that the label's inline text field holds that one symbol. The test leaves the label
 * in editing, so the cleanup cancels the edit on the event thread before closing the window.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/** A symbol chosen in the Symbols widget goes into the label being written. */
class SymbolsWidgetTest {

    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.onEdt(() -> AppContext.instance().getEditController().cancelEdit());
        EditorWindow.close();
    }

    @Test
    void aSymbolClickedIsTypedIntoTheLabelBeingWritten() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            // the label tool opens a new label where it is clicked
            app.getToolManager().setTool(app.getToolManager().getLabelTool());
            EditorWindow.click(100, 100);
            SymbolsPanel symbols = app.getWidgets().getSymbolsPanel();
            // The button is looked up by type and by being inside the symbols panel. The new
            // label's field starts empty, so the expected text is exactly one character.
            SymbolButton button = EditorWindow.button(SymbolButton.class, b -> SwingUtilities.isDescendingFrom(b, symbols));
            button.doClick(0);
            assertEquals("\u2190", app.getEditController().getInlineEditor().getTextField().getText());
        });
    }
}
