/*
 * Shows benzene in the 3D viewer, drags 40 px right across the middle with the Control Light tool,
 * and compares the viewer image pixel by pixel before and after the drag. closeWindows sets the
 * light color back, clicks the showing TransformAction button and closes the viewer, so later
 * tests start from the usual light and tool.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/**
 * The 3D viewer's Control Light tool: a drag over benzene turns the light, so the shading of the
 * spheres changes while the atoms stay where they are on the screen.
 */
class ControlLightTest {

    @AfterAll
    static void closeWindows() throws Exception {
        EditorWindow.onEdt(() -> {
            MainContext.getInstance().getView().getRenderSettings().setLightColor(new DistanceMatrix(new float[] { 0.1f, 0.1f, 1, 0 }, 4));
            EditorWindow.button(TransformAction.class, b -> b.isShowing()).doClick();
        });
        EditorWindow.closeViewer();
    }

    @Test
    void aDragWithControlLightTurnsTheLightAndNotTheMolecule() throws Exception {
        MainContext viewer = EditorWindow.openViewer("c1ccccc1");

        DocumentView view = viewer.getView();
        BufferedImage before = EditorWindow.viewerImage();
        EditorWindow.onEdt(() -> {
            EditorWindow.button(ControlLightTool.class, b -> b.isShowing()).doClick();
            int x = view.getWidth() / 2, y = view.getHeight() / 2;
            // A press at the centre, ten drag events 4 px apart reaching x + 40, and a release at
            // that last point, all sent straight to the view on the event thread.
            view.dispatchEvent(new MouseEvent(view, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1));
            for (int step = 1; step <= 10; step++)
                view.dispatchEvent(new MouseEvent(view, MouseEvent.MOUSE_DRAGGED, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK, x + 4 * step, y, 1, false, MouseEvent.BUTTON1));
            view.dispatchEvent(new MouseEvent(view, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(), 0, x + 40, y, 1, false, MouseEvent.BUTTON1));
        });
        BufferedImage after = EditorWindow.viewerImage();
        // The alpha byte is masked off, so only the RGB value is compared with the background
        // colour.
        int background = Preferences.colorBackground.color.getRGB() & 0xffffff;
        int drawn = 0, appeared = 0, shaded = 0;
        for (int x = 0; x < before.getWidth(); x++)
            for (int y = 0; y < before.getHeight(); y++) {
                int was = before.getRGB(x, y) & 0xffffff, is = after.getRGB(x, y) & 0xffffff;
                // A pixel that was background counts as appeared if it is no longer background. A
                // pixel that was drawn counts as drawn, and also as shaded if it is still not
                // background but has another colour.
                if (was == background) {
                    appeared += is == background ? 0 : 1;
                } else {
                    drawn++;
                    shaded += is != background && is != was ? 1 : 0;
                }
            }
        // the atoms and bonds stay in place (only the rims turned away from the light go dark)
        assertTrue(appeared < drawn / 50, "pixels drawn " + drawn + ", newly drawn after the drag " + appeared);
        // More than half of the drawn pixels must change colour. For example, with 10000 drawn
        // pixels, appeared must stay below 200 and shaded must exceed 5000.
        assertTrue(shaded > drawn / 2, "pixels drawn " + drawn + ", shaded otherwise after the drag " + shaded);
    }
}
