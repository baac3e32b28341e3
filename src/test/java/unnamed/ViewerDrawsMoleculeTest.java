package unnamed;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/**
 * The 3D viewer opened from the main window with View, ChemDoodle 3D on a drawn molecule: its GL
 * canvas draws the atoms and bonds, and a drag over it turns them.
 */
class ViewerDrawsMoleculeTest {

    @AfterAll
    static void closeWindows() throws Exception {
        // Runs once after every test of the class, so a viewer opened by a failed test is closed
        // too.
        EditorWindow.closeViewer();
    }

    @Test
    void theViewerDrawsTheMoleculeAndADragTurnsIt() throws Exception {
        MainContext viewer = EditorWindow.openViewer("CCO");

        int[] before = drawn(viewer);
        // an ethanol's atoms and bonds fill part of the view, its oxygen in red
        assertTrue(before[0] > 1000, "drawn pixels: " + before[0]);
        assertTrue(before[1] > 100, "red pixels: " + before[1]);

        DocumentView view = viewer.getView();
        EditorWindow.onEdt(() -> {
            int x = view.getWidth() / 2, y = view.getHeight() / 2;
            // A press at the view's centre, then ten drags of 8 pixels each, end 80 pixels to the
            // right of the press.
            view.dispatchEvent(new MouseEvent(view, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1));
            for (int step = 1; step <= 10; step++)
                view.dispatchEvent(new MouseEvent(view, MouseEvent.MOUSE_DRAGGED, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK, x + 8 * step, y, 1, false, MouseEvent.BUTTON1));
        });
        int[] after = drawn(viewer);
        // turned about the vertical axis, the molecule is seen narrower
        assertTrue(after[0] < before[0] * 0.9, "drawn pixels before " + before[0] + ", after " + after[0]);
        // The release comes where the last drag ended (centre plus 80), so the press and drags
        // finish as one gesture.
        EditorWindow.onEdt(() -> view.dispatchEvent(new MouseEvent(view, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(), 0, view.getWidth() / 2 + 80, view.getHeight() / 2, 1, false, MouseEvent.BUTTON1)));
    }

    /** The pixels of the view as shown that are not background, and those of them in red. */
    private static int[] drawn(MainContext viewer) throws Exception {
        int[] counts = new int[2];
        EditorWindow.onEdt(() -> {
            DocumentView view = viewer.getView();
            BufferedImage image = viewer.getPanels().getCanvas().renderImage(view.getWidth(), view.getHeight());
            // Alpha is masked off on both sides, so a pixel counts as background on its RGB alone.
            int background = Preferences.colorBackground.color.getRGB() & 0xffffff;
            for (int x = 0; x < image.getWidth(); x++)
                for (int y = 0; y < image.getHeight(); y++) {
                    int rgb = image.getRGB(x, y) & 0xffffff;
                    if (rgb == background)
                        continue;
                    counts[0]++;
                    // Red means a red channel above 150 with green and blue both below 80; the
                    // shift needs the alpha already masked off.
                    if ((rgb >> 16) > 150 && (rgb >> 8 & 0xff) < 80 && (rgb & 0xff) < 80)
                        counts[1]++;
                }
        });
        return counts;
    }
}
