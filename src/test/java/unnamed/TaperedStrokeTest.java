package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

import org.junit.jupiter.api.Test;

class TaperedStrokeTest {

    @Test
    void outlinesALineAtHalfTheWidthEachSide() {
        // At 0.5 the pen angle is 105 degrees, so the 4-wide pen reaches 2*sin(105°) above and
        // below a horizontal line.
        Shape outline = new TaperedStroke(4f, 0.5f).createStrokedShape(new Line2D.Float(0, 0, 100, 0));
        Rectangle2D bounds = outline.getBounds2D();
        assertEquals(2 * Math.sin(Math.toRadians(105)), bounds.getMaxY(), 1e-4);
        assertEquals(-2 * Math.sin(Math.toRadians(105)), bounds.getMinY(), 1e-4);
        assertTrue(outline.contains(50, 0));
        // y = 3 lies beyond the pen's reach of 2·sin(105°) ≈ 1.93.
        assertFalse(outline.contains(50, 3));
    }

    @Test
    void followsACurveThatTurnsBackAcrossThePen() {
        // The S-curve's tangent passes the pen angle twice, where the outline changes sides.
        GeneralPath s = new GeneralPath();
        s.moveTo(0, 0);
        s.curveTo(30, 60, 70, -60, 100, 0);
        Shape outline = new TaperedStroke(4f, 0.5f).createStrokedShape(s);
        assertTrue(outline.contains(50, 0));
        // At t = 0.25 the control points weigh 0.421875 and 0.140625, so y = 60·(0.421875 −
        // 0.140625) = 16.875.
        assertTrue(outline.contains(24.0625, 16.875)); // the curve at t = 0.25
        // This point is 8 units above the curve, well past the pen's reach of about 2.
        assertFalse(outline.contains(24.0625, 25));
    }

    @Test
    void treatsAStraightCurveAsALine() {
        // Control points on the chord would leave no extremum to split at; the outline matches
        // the plain line's.
        GeneralPath straight = new GeneralPath();
        straight.moveTo(0, 0);
        straight.curveTo(25, 0, 75, 0, 100, 0);
        TaperedStroke stroke = new TaperedStroke(4f, 0.5f);
        // Rectangle2D equality compares exact coordinates, so the two bounds must match to the
        // last bit.
        assertEquals(stroke.createStrokedShape(new Line2D.Float(0, 0, 100, 0)).getBounds2D(),
                stroke.createStrokedShape(straight).getBounds2D());
    }
}
