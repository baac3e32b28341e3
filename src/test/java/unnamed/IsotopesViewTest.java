/*
 * Opens View, Isotopes, finds the showing dialog titled Isotopes among all windows, and reads the
 * table inside it. The first two rows' fourth column must give hydrogen's natural abundances as
 * percent strings. The dialog is disposed at the end.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Window;

import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

class IsotopesViewTest {

    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.close();
    }

    @Test
    void naturalAbundancesShowInPercent() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        EditorWindow.open();
        EditorWindow.onEdt(() -> {
            EditorWindow.choose("View", "Isotopes");
            Dialog dialog = null;
            for (Window window : Window.getWindows())
                if (window instanceof Dialog && window.isShowing() && "Isotopes".equals(((Dialog) window).getTitle()))
                    dialog = (Dialog) window;
            // dialog is reassigned in the loop, so it is copied into a final local that the lambda
            // below may capture.
            Dialog shown = dialog;
            JTable table = EditorWindow.button(JTable.class, t -> SwingUtilities.isDescendingFrom(t, shown));
            // hydrogen 1 and 2
            assertEquals("99.9885 %", table.getValueAt(0, 3));
            assertEquals("0.0115 %", table.getValueAt(1, 3));
            shown.dispose();
        });
    }
}
