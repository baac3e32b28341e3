/*
 * Rocking animation built on an endlessly repeating timer that reverses direction each cycle and
 * eases in and out. On each timing tick it posts a rotation task to the AWT event queue. The rock
 * axis, angle and duration all come from preferences.
 */
package unnamed;

import java.awt.EventQueue;

import javax.vecmath.Vector3f;

import org.jdesktop.animation.timing.Animator;
import org.jdesktop.animation.timing.interpolation.SplineInterpolator;

public final class ReversingAnimation extends TimedAnimation {

	double phase = 0;
	double baseValue;
	Vector3f offset;

	/**
	 * The animation that produces a rocking action. Various Preferences specify
	 * the details of the animation.
	 * 
	 * @param context
	 *            the application owner
	 */
	public ReversingAnimation(MainContext context) {
		this(context, new Vector3f(Preferences.animationRockAxis.values[0], Preferences.animationRockAxis.values[1], Preferences.animationRockAxis.values[2]), Preferences.animationRockDegrees.value);
	}

	private ReversingAnimation(final MainContext context, Vector3f offset, double baseValue) {
		super(context);
		// A duration preference of 2 gives 1000 per one-way sweep. Reverse repetition makes a full
		// back-and-forth swing take twice that.
		animator.setDuration(Math.round(Preferences.animationRockDuration.value * 500));
		animator.setRepeatCount(Animator.INFINITE);
		animator.setRepeatBehavior(Animator.RepeatBehavior.REVERSE);
		// Starting at fraction 0.5 begins the rock from the middle of its swing rather than from
		// one end.
		animator.setStartFraction(0.5f);
		animator.setStartDirection(Animator.Direction.FORWARD);
		// Control points (1,0) and (0,1) give a spline that starts and ends slowly, with the
		// fastest motion mid-sweep.
		animator.setInterpolator(new SplineInterpolator(1f, 0f, 0f, 1f));
		this.offset = offset;
		this.baseValue = baseValue;
	}

	public void timingEvent(float fraction) {
		// Each fraction is wrapped in a RotateTask that runs later on the AWT event queue, not
		// inside the timing callback.
		EventQueue.invokeLater(new RotateTask(this, fraction));
	}

	@Override
	public void end() {
		// Resetting the phase makes the next run start again from zero.
		phase = 0;
	}
}
