/*
 * Simulated mouse gestures on the shared editor window draw a six-carbon chain and bracket its
 * first to third bonds with the Dynamic Brackets tool. The "n" labels are then counted in two SVG
 * renderings: the one the SVG image writer produces and the drawing panel painted into a Batik
 * SVGGraphics2D.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.StringWriter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.vecmath.Point3f;

import org.apache.batik.dom.GenericDOMImplementation;
import org.apache.batik.svggen.SVGGraphics2D;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/** The "n" of Dynamic Brackets shows on the canvas and in the images Save As Image writes. */
class DynamicBracketsLabelTest {

    @AfterAll
    static void closeWindow() throws Exception {
        // Empties the shared window's drawing and detaches the frame from the hub, so later test
        // classes start from an empty drawing.
        EditorWindow.close();
    }

    /** How many text elements of the SVG read "n". */
    private static int labels(String svg) {
        // Matches a text element whose content is n, with optional whitespace around it, as in
        // ">\n  n </text". Each find starts after the previous match, so every label is counted
        // once.
        Matcher m = Pattern.compile(">\\s*n\\s*</text").matcher(svg);
        int count = 0;
        while (m.find())
            count++;
        return count;
    }

    @Test
    void savedSvgAndCanvasShowTheLabelOnce() throws Exception {
        // The test opens a real window, so it is skipped rather than failed where no display
        // exists.
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            EditorWindow.pasteText("CCCCCC");
            app.getSelection().clearSelection();
            EditorWindow.button(DynamicBracketsButton.class, b -> true).performAction();
            // Model coordinates times this scale give panel pixels. For example, a bond at x 40
            // with a scale of 1.5 is clicked at pixel 60.
            double s = AppSettings.scale.value;
            Point3f first = app.getDocument().getBonds().get(0).getPosition();
            Point3f third = app.getDocument().getBonds().get(2).getPosition();
            // a click picks the first bond, then the drag from it to the third brackets the pair
            EditorWindow.click((int) (first.x * s), (int) (first.y * s) + 2);
            EditorWindow.drag((int) (first.x * s), (int) (first.y * s) + 2, (int) (third.x * s), (int) (third.y * s) + 2);

            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ImageFormat2.SVG.getWriter().exportWithOptions(new BufferedOutputStream(bytes), app.getDocument().getAtoms(),
                    app.getDocument().getBonds(), app.getDocument().getShapes(), false);
            // The count reads only what reached the byte buffer, so the writer's output must have
            // passed through the BufferedOutputStream by this point.
            assertEquals(1, labels(bytes.toString("UTF-8")));

            SVGGraphics2D canvas = new SVGGraphics2D(GenericDOMImplementation.getDOMImplementation()
                    .createDocument("http://www.w3.org/2000/svg", "svg", null));
            // Painting the panel straight into the SVG graphics records its drawing calls as SVG
            // elements, so the on-screen label is counted the same way as the saved one.
            app.getMainWindow().getDrawingPanel().paintComponent(canvas);
            StringWriter text = new StringWriter();
            // The true argument makes Batik write styles as CSS style attributes.
            canvas.stream(text, true);
            assertEquals(1, labels(text.toString()));
        });
    }
}
