package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.BasicStroke;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

import org.junit.jupiter.api.Test;

/**
 * Zigzag and wavy arrow lines are drawn by stroking the straight line with these strokes.
 */
class LineStrokeTest {

	/**
	 * The width is near zero, so the bounds follow the path rather than the pen.
	 */
	private static final BasicStroke THIN = new BasicStroke(0.001f);

	@Test
	void zigzagAlternatesSidesByTheAmplitude() {
		Rectangle2D bounds = new ZigzagStroke(THIN, 3, 10)
				.createStrokedShape(new Line2D.Float(0, 0, 100, 0)).getBounds2D();
		// corners at 5, 15, ... 95 along the line, 3 above and below it
		assertEquals(-3, bounds.getMinY(), 0.01);
		assertEquals(3, bounds.getMaxY(), 0.01);
		assertEquals(0, bounds.getMinX(), 0.01);
		// The path stops at the last corner at 95, short of the line's end at 100.
		assertEquals(95, bounds.getMaxX(), 0.01);
	}

	@Test
	void ribbonWavesWithinTheAmplitudeAndEndsOnTheLastFullArc() {
		Rectangle2D bounds = new RibbonStroke(THIN, 4, 10)
				.createStrokedShape(new Line2D.Float(0, 0, 100, 0)).getBounds2D();
		// quadratic arcs reach half their control offset on either side
		assertTrue(bounds.getMaxY() > 1.5 && bounds.getMaxY() <= 4.01, "upper swing " + bounds.getMaxY());
		assertTrue(bounds.getMinY() < -1.5 && bounds.getMinY() >= -4.01, "lower swing " + bounds.getMinY());
		// The ribbon also ends at 95, the end of its last full arc, not at 100.
		assertEquals(95, bounds.getMaxX(), 0.01);
	}
}
