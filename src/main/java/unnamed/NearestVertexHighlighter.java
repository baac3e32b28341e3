/*
 * Mouse-motion listener for the pad that works only while the start-point button is selected. On
 * each move it unhides every atom, then hides the one nearest the cursor within the hover
 * distance, and repaints. Drags are ignored.
 */
package unnamed;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.util.Iterator;

final class NearestVertexHighlighter implements MouseMotionListener {

    private LineNotationPad panel;

    NearestVertexHighlighter(LineNotationPad init) {
        super();
        this.panel = init;
    }

    @Override
    public final void mouseDragged(MouseEvent event) {
    }

    @Override
    public final void mouseMoved(MouseEvent event) {
        if (panel.startPointButton.isSelected()) {
            // Mark the atom closest to the cursor, if it lies within the hover distance
            DrawableAtom handle = null;
            double distance = Double.POSITIVE_INFINITY;
            Point fullMapPosition = event.getPoint();
            // Divides by the pad scale to turn the screen point into drawing coordinates,
            // truncated to int; for example, x 300 at scale 2 becomes 150.
            fullMapPosition.x = (int) (fullMapPosition.x / panel.scale);
            fullMapPosition.y = (int) (fullMapPosition.y / panel.scale);
            for (Iterator it = panel.atoms.iterator(); it.hasNext(); ) {
                DrawableAtom testHandle = (DrawableAtom) it.next();
                testHandle.setHidden(false);
                double testDist = testHandle.getScreenPosition().distance(GeometryUtils.toPoint2f(fullMapPosition));
                // Both limits must hold, so an atom past the hover distance is never picked, and
                // on a tie the first atom found is kept.
                if (testDist < distance && testDist < AppSettings.drawingHoverDistance.value) {
                    handle = testHandle;
                    distance = testDist;
                }
            }
            if (handle != null) {
                handle.setHidden(true);
            }
            panel.repaint();
        }
    }
}
