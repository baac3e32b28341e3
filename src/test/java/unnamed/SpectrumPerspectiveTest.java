/*
 * Tests the Spectrum menu in the shared editor window. Generated or imported spectra are added to
 * the document and selected, and the menu is updated before its items are chosen. Edit Perspective
 * opens a modal dialog, so that item is chosen later on the event thread while this thread polls
 * for the window and then disposes of it. Expand Perspective and Undo are checked through the
 * plot's x range.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.BufferedReader;
import java.io.StringReader;
import java.util.ArrayList;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/**
 * A spectrum generated from the Spectrum menu: Edit Perspective opens its dialog and Expand
 * Perspective fits a narrowed view to the data again, which Undo takes back.
 */
class SpectrumPerspectiveTest {

    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.close();
    }

    @Test
    void aCarbonSpectrumOfAnEmptyDrawingAddsNothing() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            EditorWindow.choose("Edit", "Select", "All");
            EditorWindow.choose("Edit", "Clear");
            // The shape count after clearing, to compare with after generating.
            int shapes = app.getDocument().getShapes().size();
            EditorWindow.choose("Spectrum", "Generate", "\u00B9\u00B3C NMR");
            // Nothing is drawn, so generating a carbon spectrum adds no shape.
            assertEquals(shapes, app.getDocument().getShapes().size());
        });
    }

    @Test
    void thePerspectiveOfAGeneratedSpectrumIsEditedAndExpanded() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        // A one-slot array carries the plot out of the event-thread lambda, which can only capture
        // effectively final locals.
        SpectrumPlot[] plot = new SpectrumPlot[1];
        EditorWindow.onEdt(() -> {
            EditorWindow.pasteText("CCO");
            EditorWindow.choose("Spectrum", "Generate", "\u00B9H NMR");
            // The new spectrum is taken to be the document's last shape.
            plot[0] = (SpectrumPlot) app.getDocument().getShapes().get(app.getDocument().getShapes().size() - 1);
            ArrayList shapes = new ArrayList();
            shapes.add(plot[0]);
            app.getSelection().clearSelection();
            app.getSelection().select(new ArrayList(), shapes);
            // Refreshes the menu for the new selection before its items are chosen.
            app.getMenu().update();
        });

        // the dialog is modal, so the item is chosen later on the event thread
        SwingUtilities.invokeLater(() -> EditorWindow.choose("Spectrum", "Edit Perspective..."));
        SpectrumPerspectiveDialog dialog = null;
        // Polls every 50 ms, up to 100 times, so the test waits about five seconds at most for the
        // dialog to show.
        for (int i = 0; i < 100 && dialog == null; i++) {
            Thread.sleep(50);
            for (Window window : Window.getWindows())
                if (window instanceof SpectrumPerspectiveDialog && window.isShowing())
                    dialog = (SpectrumPerspectiveDialog) window;
        }
        assertNotNull(dialog, "the perspective dialog opens");
        SpectrumPerspectiveDialog open = dialog;
        // Disposing on the event thread closes the modal dialog, and the queued menu choice then
        // returns.
        SwingUtilities.invokeAndWait(open::dispose);

        EditorWindow.onEdt(() -> {
            SpectrumPlot spectrum = plot[0];
            float xMin = spectrum.getXMin();
            float xMax = spectrum.getXMax();
            // Narrows the x range to 1..2, so that expanding has something to change.
            spectrum.setXMin(1);
            spectrum.setXMax(2);
            EditorWindow.choose("Spectrum", "Expand Perspective");
            // Expand brings back the range the generated plot had before it was narrowed.
            assertEquals(xMin, spectrum.getXMin(), 1e-4);
            assertEquals(xMax, spectrum.getXMax(), 1e-4);
            EditorWindow.choose("Edit", "Undo");
            // Undo returns to the narrowed 1..2 range, so the expansion was one undoable step.
            assertEquals(1, spectrum.getXMin(), 1e-4);
            assertEquals(2, spectrum.getXMax(), 1e-4);
        });
    }

    @Test
    void thePerspectiveDialogOpensForAMassSpectrumOfIntensitiesUpTo9999() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            EditorWindow.choose("Edit", "Select", "All");
            EditorWindow.choose("Edit", "Clear");
            ChemDocument file = FileFormat.JCAMP.createDocument();
            // A JCAMP peak table with two peaks; the larger intensity is 9999.
            file.read(new TokenReader(new BufferedReader(new StringReader("##TITLE=MS\n##JCAMP-DX=4.24\n##XUNITS=M/Z\n##PEAK TABLE=(XY..XY)\n15,9999 28,5000\n##END=\n")), "ms"), true);
            // The read shapes are added to the board with no atoms, then selected, so the Spectrum
            // items apply to them.
            app.getBoard().addItems(new ArrayList(), file.getShapes());
            app.getSelection().select(new ArrayList(), file.getShapes());
            app.getMenu().update();
        });
        SwingUtilities.invokeLater(() -> EditorWindow.choose("Spectrum", "Edit Perspective..."));
        // Waits for a window with this title; the dispose call that follows lets the queued menu
        // choice return.
        Dialog dialog = EditorWindow.awaitDialog("Edit Spectrum Perspective");
        SwingUtilities.invokeAndWait(dialog::dispose);
    }
}
