package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;

import javax.swing.JPanel;
import javax.vecmath.Point2f;

import org.junit.jupiter.api.Test;

/**
 * Arrows and arcs drawn with the line tools: where they are grabbed and how an arc bends.
 */
class ArrowLineTest {

	@Test
	void straightArrowIsGrabbedOnItsStrokeAndAtItsMiddle() {
		ArrowLine arrow = new ArrowLine(new Point2f(0, 0), new Point2f(0, 100));
		assertEquals(new Point2f(0, 50), arrow.getMidpoint());
		// within the hover band of the stroke, away from every handle
		assertEquals(0, arrow.distanceTo(new Point2f(2, 25)), 1e-6);
		// a miss is -1
		assertEquals(-1, arrow.distanceTo(new Point2f(40, 25)), 1e-6);
	}

	@Test
	void verticalArcBendsAboutTheCircleThroughBothEnds() {
		ArrowLine arc = new ArrowLine(new Point2f(0, 0), new Point2f(0, 100));
		arc.setArcAngle((float) (Math.PI / 2));
		// the middle of the arc, which also brings the measures of the line up to date
		Point2f middle = arc.getAnchorPoint();
		// a quarter circle over a chord of 100: radius 100 / sqrt 2, centre 50 off the chord
		Point2f centre = arc.getArcCenter();
		assertEquals(50, Math.abs(centre.x), 1e-3);
		assertEquals(50, centre.y, 1e-3);
		assertEquals(100 / Math.sqrt(2), centre.distance(middle), 1e-3);
		assertEquals(50, middle.y, 1e-3);
	}

	@Test
	void aTransformRestoredWhileMeasuringLabelsIsLeftAsItWas() {
		// As ArrowLine does around each label: save, move, draw, restore; then move on.
		RecordingGraphics recorder = new RecordingGraphics();
		AffineTransform saved = recorder.getTransform();
		recorder.translate(10, 20);
		recorder.setTransform(saved);
		recorder.translate(30, 0);
		recorder.scale(2, 2);
		assertTrue(saved.isIdentity());
		recorder.setTransform(saved);
		assertTrue(recorder.getTransform().isIdentity());
	}

	@Test
	void aPaneMeasuredAsALabelIsRecordedWhereItLies() {
		// As ArrowLine measures a label: the pane paints through a copy of the recorder.
		RecordingGraphics recorder = new RecordingGraphics();
		recorder.translate(100, 50);
		JPanel pane = new JPanel();
		pane.setOpaque(true);
		pane.setSize(30, 20);
		pane.paint(recorder);
		assertEquals(new Rectangle2D.Double(100, 50, 30, 20), recorder.getBounds());
	}
}
