/*
 * Mutable grid parameters whose defaults are an origin at (0, 0), a 1 by 1 size and a spacing of
 * 8.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.geom.Dimension2D;
import java.awt.geom.Point2D;

public final class GridSettings {

    public Point2D origin;
    public Dimension2D size;
    public int spacing;

    public GridSettings() {
        origin = new Point2D.Double(0, 0);
        size = new Dimension(1, 1);
        spacing = 8;
    }
}
