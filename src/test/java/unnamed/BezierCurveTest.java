package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.vecmath.Point2f;

import org.junit.jupiter.api.Test;

/**
 * A Bézier curve runs through its anchors, bent by each anchor's handle and the mirror of the
 * next one's.
 */
class BezierCurveTest {

	private static BezierCurve curve() {
		BezierCurve curve = new BezierCurve();
		// The points go anchor, handle, anchor, handle.
		curve.getControlPoints().add(new ControlPoint(0, 0));
		curve.getControlPoints().add(new ControlPoint(0, 50));
		curve.getControlPoints().add(new ControlPoint(100, 0));
		// mirrored about (100, 0), so the segment ends coming down from (100, 50)
		curve.getControlPoints().add(new ControlPoint(100, -50));
		return curve;
	}

	@Test
	void curveBulgesTowardsTheHandlesAndIsGrabbedThere() {
		BezierCurve curve = curve();
		// the segment's middle lies three quarters of the handles' height out
		assertEquals(0, curve.distanceTo(new Point2f(50, 37.5f)), 1e-6);
		// 67.5 below the curve, outside the hover band.
		assertEquals(-1, curve.distanceTo(new Point2f(50, -30)), 1e-6);
	}

	@Test
	void draggingTheCurveMovesAnchorsAndHandlesAlike() {
		BezierCurve curve = curve();
		curve.moveBy(10, -5, false);
		assertEquals(new Point2f(10, -5), curve.getControlPoints().get(0));
		// (100, -50) moved by (10, -5). A handle moves as an anchor does.
		assertEquals(new Point2f(110, -55), curve.getControlPoints().get(3));
	}
}
