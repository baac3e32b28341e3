/*
 * Opens the NMR widget and pastes ethanol, selects everything and asks the widget manager to
 * refresh. It then picks the multiplet of exactly three nuclei from the widget's spectrum and
 * checks that its shift lies near 1.2 ppm.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/** The NMR widget, once shown, simulates the proton spectrum of the selected molecule. */
class NmrWidgetTest {

    @AfterAll
    static void closeWindow() throws Exception {
        // The widget's dialog is hidden on the event thread before the window closes, so it does
        // not stay open after the tests.
        EditorWindow.onEdt(() -> AppContext.instance().getWidgetManager().getModelPanel().hideDialog());
        EditorWindow.close();
    }

    @Test
    void theShownWidgetFollowsTheSelection() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            NmrSignalPanel widget = app.getWidgetManager().getModelPanel();
            widget.showDialog();
            EditorWindow.pasteText("CCO");
            EditorWindow.choose("Edit", "Select", "All");
            // Called directly so the widget reacts to the new selection before its spectrum is
            // read below.
            app.getWidgetManager().updateVisibility();
            assertNotNull(widget.getSpectrum());
            Multiplet methyl = null;
            // Three nuclei mark the methyl group; if several multiplets had three atoms, the last
            // one found would be kept.
            for (Multiplet multiplet : widget.getSpectrum().getPeaks())
                if (multiplet.getAtoms().size() == 3)
                    methyl = multiplet;
            assertEquals(1.2, methyl.getShift(), 0.3);
        });
    }
}
