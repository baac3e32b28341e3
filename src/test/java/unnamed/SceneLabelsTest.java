package unnamed;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.vecmath.Point3f;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/**
 * The 3D viewer's labels: a Measure Distance of two of ethanol's atoms shows its value, and
 * 3D Preferences > Atoms > Show Labels shows the atoms' symbols.
 */
class SceneLabelsTest {

    @AfterAll
    static void closeWindows() throws Exception {
        EditorWindow.closeViewer();
    }

    @Test
    void aMeasurementShowsItsValueAndShowLabelsTheSymbols() throws Exception {
        MainContext viewer = EditorWindow.openViewer("CCO");
        DocumentView view = viewer.getView();

        // Measure Distance from the tool bar, then a click on the middle carbon and one on the oxygen
        EditorWindow.onEdt(() -> {
            EditorWindow.button(MeasureModeTool.class, b -> "Measure Distance".equals(b.getToolTipText())).doClick();
            for (int atom = 1; atom <= 2; atom++) {
                // Atoms 1 and 2 of CCO are the middle carbon and the oxygen.
                int[] p = onView(view, viewer.getHistory().getAtoms().get(atom).getPosition3D());
                // A move, a press and a release are sent at the same point, as a real click would
                // give.
                for (int id : new int[] { MouseEvent.MOUSE_MOVED, MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED })
                    view.dispatchEvent(new MouseEvent(view, id, System.currentTimeMillis(), 0, p[0], p[1], 1, false, MouseEvent.BUTTON1));
            }
        });
        BufferedImage measured = EditorWindow.viewerImage();
        // the value is written in the text colour; the atoms and bonds have none of it
        int text = 0;
        for (int x = 0; x < measured.getWidth(); x++)
            for (int y = 0; y < measured.getHeight(); y++)
                if ((measured.getRGB(x, y) & 0xffffff) == (Preferences.renderTextColor.color.getRGB() & 0xffffff))
                    text++;
        assertTrue(text > 30, "pixels of the value: " + text);

        BufferedImage shown;
        try {
            // The label setting is static, so the finally turns it off even when the render fails.
            Preferences.renderAtomLabels.value = true;
            shown = EditorWindow.viewerImage();
        } finally {
            Preferences.renderAtomLabels.value = false;
        }
        int changed = 0;
        for (int x = 0; x < shown.getWidth(); x++)
            for (int y = 0; y < shown.getHeight(); y++)
                if (shown.getRGB(x, y) != measured.getRGB(x, y))
                    changed++;
        // the next test finds the viewer with its Transform tool
        EditorWindow.onEdt(() -> EditorWindow.button(TransformAction.class, b -> true).doClick());
        assertTrue(changed > 30, "pixels changed by the symbols: " + changed);
    }

    /** Where the scene's point is seen on the view, through the camera and the perspective. */
    private static int[] onView(DocumentView view, Point3f p) {
        // The scene point is taken into eye space: the rotation rows of the matrix, plus its
        // fourth column as translation.
        DistanceMatrix m = view.getRenderSettings().getMatrix();
        double[] eye = new double[3];
        for (int i = 0; i < 3; i++)
            eye[i] = m.get(i, 0) * p.x + m.get(i, 1) * p.y + m.get(i, 2) * p.z + m.get(i, 3);
        // The camera looks down negative z, so x and y are divided by -z below.
        eye[2] += view.getRenderSettings().getMinDepth();
        // f = 1 / tan(fov / 2), with the field of view 45° times the zoom. At zoom 1, f ≈ 2.414.
        double f = 1 / Math.tan(Math.toRadians(45 * MainContext.getInstance().getPanels().getCanvas().getZoom()) / 2);
        // x is scaled by height / width for the view's aspect ratio.
        double x = f * view.getHeight() / view.getWidth() * eye[0] / -eye[2], y = f * eye[1] / -eye[2];
        // Coordinates from -1 to 1 are mapped to pixels. y is flipped because screen y grows
        // downward.
        return new int[] { (int) Math.round((x + 1) / 2 * view.getWidth()), (int) Math.round((1 - y) / 2 * view.getHeight()) };
    }
}
