package unnamed;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.media.opengl.GLProfile;
import javax.swing.JButton;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/**
 * The 3D viewer opened from the main window with View, ChemDoodle 3D on a drawn molecule: its GL
 * canvas draws the atoms and bonds, and a drag over it turns them.
 */
class ViewerDrawsMoleculeTest {

    @AfterAll
    static void closeWindows() throws Exception {
        EditorWindow.onEdt(() -> {
            for (Window window : Window.getWindows())
                if (window instanceof Dialog || window instanceof MainWindow)
                    window.setVisible(false);
        });
        EditorWindow.close();
    }

    @Test
    void theViewerDrawsTheMoleculeAndADragTurnsIt() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        // JOGL 2.1 ships no natives for some machines (64-bit Arm), and GL needs Mesa under Xvfb
        assumeTrue(glLoads(), "GL does not load here");
        EditorWindow.open();
        EditorWindow.onEdt(() -> {
            EditorWindow.pasteText("CCO");
            EditorWindow.choose("Edit", "Select", "All");
            EditorWindow.choose("View", "ChemDoodle 3D");
        });
        // the molecule keeps its drawn coordinates: no 3D coordinates from the web
        JButton no = null;
        for (int i = 0; no == null && i < 100; i++) {
            Thread.sleep(100);
            JButton[] found = new JButton[1];
            EditorWindow.onEdt(() -> {
                try {
                    found[0] = EditorWindow.button(JButton.class, b -> b.isShowing() && "No".equals(b.getText()));
                } catch (AssertionError notYet) {
                }
            });
            no = found[0];
        }
        JButton answer = no;
        EditorWindow.onEdt(() -> answer.doClick());
        MainContext viewer = MainContext.getInstance();
        for (int i = 0; i < 100 && !viewer.getView().isShowing(); i++)
            Thread.sleep(100);

        int[] before = drawn(viewer);
        // an ethanol's atoms and bonds fill part of the view, its oxygen in red
        assertTrue(before[0] > 1000, "drawn pixels: " + before[0]);
        assertTrue(before[1] > 100, "red pixels: " + before[1]);

        DocumentView view = viewer.getView();
        EditorWindow.onEdt(() -> {
            int x = view.getWidth() / 2, y = view.getHeight() / 2;
            view.dispatchEvent(new MouseEvent(view, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1));
            for (int step = 1; step <= 10; step++)
                view.dispatchEvent(new MouseEvent(view, MouseEvent.MOUSE_DRAGGED, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK, x + 8 * step, y, 1, false, MouseEvent.BUTTON1));
        });
        int[] after = drawn(viewer);
        // turned about the vertical axis, the molecule is seen narrower
        assertTrue(after[0] < before[0] * 0.9, "drawn pixels before " + before[0] + ", after " + after[0]);
        EditorWindow.onEdt(() -> view.dispatchEvent(new MouseEvent(view, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(), 0, view.getWidth() / 2 + 80, view.getHeight() / 2, 1, false, MouseEvent.BUTTON1)));
    }

    private static boolean glLoads() {
        try {
            GLProfile.initSingleton();
            return GLProfile.isAvailable(GLProfile.GL2);
        } catch (Throwable none) {
            return false;
        }
    }

    /** The pixels of the view as shown that are not background, and those of them in red. */
    private static int[] drawn(MainContext viewer) throws Exception {
        int[] counts = new int[2];
        EditorWindow.onEdt(() -> {
            DocumentView view = viewer.getView();
            BufferedImage image = viewer.getPanels().getCanvas().renderImage(view.getWidth(), view.getHeight());
            int background = Preferences.colorBackground.color.getRGB() & 0xffffff;
            for (int x = 0; x < image.getWidth(); x++)
                for (int y = 0; y < image.getHeight(); y++) {
                    int rgb = image.getRGB(x, y) & 0xffffff;
                    if (rgb == background)
                        continue;
                    counts[0]++;
                    if ((rgb >> 16) > 150 && (rgb >> 8 & 0xff) < 80 && (rgb & 0xff) < 80)
                        counts[1]++;
                }
        });
        return counts;
    }
}
