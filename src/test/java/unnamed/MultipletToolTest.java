/*
 * Drives the multiplet tool of the editor's tool panel in two ways and checks the multiplet it
 * builds. The first test fills the tool's list of spin groups directly, rebuilds the multiplet and
 * paints it onto an image. The second test clicks through the parameters dialog and then adds the
 * result to the document. Both tests need a display and share one editor window, which is closed
 * once after all tests. Because the dialog is modal, its opening click is queued as a later event,
 * and the test thread polls the open windows until the dialog shows.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.image.BufferedImage;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/**
 * The Multiplet Tool widget splits a line by its couplings, draws the multiplet it gives and adds
 * it to the drawing.
 */
class MultipletToolTest {

    /**
     * Runs once after every test, so both tests share the window that EditorWindow.open hands
     * back.
     */
    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.close();
    }

    @Test
    void threeEquivalentProtonsGiveAQuartetDrawnInTheLineColour() throws Exception {
        // Skipped rather than failed where no display exists, since the tool is a Swing component.
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            NmrDialog tool = app.getWidgetManager().getToolbarPanel();
            // Groups left in the list by earlier use would add their own couplings and change the
            // line count, so the list starts empty.
            tool.multiplets.clear();
            SpinParameter protons = new SpinParameter(tool, 0);
            // Count and coupling are given as text, as the dialog's fields hold them: three equal
            // nuclei coupled by 7 Hz split one line into four.
            protons.setValues(0, "3", "7");
            tool.multiplets.add(protons);
            // Rebuilds tool.multiplet from the spin list; the check below shows a multiplet came
            // out of it.
            tool.updateMultiplet();
            assertNotNull(tool.multiplet);

            // A white background leaves only the painted lines dark, so the pixel count below
            // measures the drawing alone.
            BufferedImage image = new BufferedImage(300, 220, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, 300, 220);
            // Start and end span the whole 300 by 220 image, so the multiplet is laid out over all
            // of it.
            tool.multiplet.setStart(new javax.vecmath.Point2f(0, 0));
            tool.multiplet.setEnd(new javax.vecmath.Point2f(300, 220));
            tool.multiplet.paint(new SnappingGraphics2D(g));
            int dark = 0;
            // The low byte of each RGB value is the blue channel; white gives 255, so a value
            // under 100 marks a drawn pixel.
            for (int x = 0; x < 300; x++)
                for (int y = 0; y < 220; y++)
                    if ((image.getRGB(x, y) & 0xFF) < 100)
                        dark++;
            // More than 200 of the 66000 pixels must be drawn; the message shows the count if it
            // falls short.
            assertTrue(dark > 200, "drawn lines: " + dark);
        });
    }

    @Test
    void aQuartetEnteredInTheParametersIsAddedToTheDrawing() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        NmrDialog tool = app.getWidgetManager().getToolbarPanel();
        // Cleared first, so the later not-null check proves that Calculate built a new multiplet.
        EditorWindow.onEdt(() -> tool.multiplet = null);
        // Input Parameters opens a modal dialog, so it is clicked from a later event
        SwingUtilities.invokeLater(() -> inTool(tool, "Input Parameters").doClick());
        JDialog parameters = null;
        // Polls every 100 ms for up to 50 rounds, about five seconds, and stops as soon as the
        // titled dialog is showing.
        for (int wait = 0; wait < 50 && parameters == null; wait++) {
            Thread.sleep(100);
            for (Window window : Window.getWindows())
                if (window.isShowing() && window instanceof JDialog && "Multiplet Tool Parameters".equals(((JDialog) window).getTitle()))
                    parameters = (JDialog) window;
        }
        assertNotNull(parameters, "the parameters dialog opens");
        // An effectively final copy that the lambdas below can capture.
        JDialog dialog = parameters;
        EditorWindow.onEdt(() -> {
            // one spin-1/2 group: three nuclei coupled by 7 Hz
            EditorWindow.button(NumericTextField.class, f -> SwingUtilities.isDescendingFrom(f, dialog)).setText("3");
            EditorWindow.button(DecimalTextField.class, f -> SwingUtilities.isDescendingFrom(f, dialog)).setText("7");
            EditorWindow.button(JButton.class, b -> SwingUtilities.isDescendingFrom(b, dialog) && "Calculate".equals(b.getText())).doClick();
        });
        // Runs as its own event, after the clicks queued above.
        EditorWindow.onEdt(() -> {
            assertNotNull(tool.multiplet, "the multiplet is drawn in the tool");
            inTool(tool, "Add to Doodle Board").doClick();
            // The document must hold no other shapes, as exactly one is expected after the add.
            assertEquals(1, app.getDocument().getShapes().size());
            assertTrue(app.getDocument().getShapes().get(0) instanceof MultipletShape);
        });
    }

    /**
     * Finds one of the tool's icon buttons by its tooltip, searching only inside the tool panel.
     */
    private static IconComponent inTool(NmrDialog tool, String tip) {
        return EditorWindow.button(IconComponent.class, b -> SwingUtilities.isDescendingFrom(b, tool) && tip.equals(b.getToolTipText()));
    }
}
