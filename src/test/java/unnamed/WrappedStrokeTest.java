package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Shape;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

import org.junit.jupiter.api.Test;

class WrappedStrokeTest {

    @Test
    void sketchesTheOutlineOfTheStrokedShape() {
        Shape rect = new Rectangle2D.Float(0, 0, 100, 50);
        Shape sketched = new WrappedStroke(2f, 0.5f).createStrokedShape(rect);
        Rectangle2D bounds = sketched.getBounds2D();
        // The pieces follow the 2-wide outline, so they stay within a unit of the rectangle.
        assertTrue(bounds.getWidth() > 95 && bounds.getWidth() <= 102.5, bounds.toString());
        assertTrue(bounds.getHeight() > 45 && bounds.getHeight() <= 52.5, bounds.toString());
    }

    @Test
    void measuresEachSubpathAlongItsLength() {
        MeasuredPath[] paths = MeasuredPath.split(new Rectangle2D.Float(0, 0, 100, 50).getPathIterator(null), 0.05f);
        assertEquals(1, paths.length);
        // The rectangle's perimeter is 2 × (100 + 50) = 300.
        assertEquals(300f, paths[0].getLength(), 1e-3);
        Point2D p = new Point2D.Float();
        paths[0].getPoint(120, p);
        // 120 along the path is the 100 of the top edge, then 20 down the right edge.
        assertEquals(new Point2D.Float(100, 20), p);
        // Past the end the point stays at the end, the closing corner.
        paths[0].getPoint(400, p);
        assertEquals(new Point2D.Float(0, 0), p);
    }
}
