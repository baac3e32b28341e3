package unnamed;

import java.awt.EventQueue;

import javax.vecmath.Vector3f;

import org.jdesktop.animation.timing.Animator.RepeatBehavior;

/**
 * This class provides the default spin animator for animating a rotation of a
 * 3D entity.
 * 
 */
public final class SpinAnimator extends TimedAnimation {

	/**
	 * Spins a 3D entity about a fixed axis, looping without end.
	 */
	Vector3f axis;
	/**
	 * Length of one loop in milliseconds; the loop repeats without end.
	 */
	long durationMs;
	/**
	 * -1 while no spin runs.
	 */
	long startTime;

	/**
	 * Creates a continuous rotation about the axis and with the rotation
	 * duration taken from the preferences.
	 * 
	 * @param mainContext
	 */
	public SpinAnimator(final MainContext mainContext) {
		// Duration preference is in seconds; 2.5 becomes 2500 ms.
		this(mainContext, new Vector3f(Preferences.animationRotationAxis.values[0],
				Preferences.animationRotationAxis.values[1],
				Preferences.animationRotationAxis.values[2]), Math
				.round(Preferences.animationRotationDuration.value * 1000.0F));
	}

	/**
	 * Creates a continuous rotation about a specified axis with the rotation
	 * duration specified in milliseconds.
	 * 
	 * @param mainContext
	 * @param direction
	 *            the axis to rotate about
	 * @param durationMs
	 *            Duration of rotation in milliseconds
	 */
	private SpinAnimator(final MainContext mainContext,
			final Vector3f direction, final int durationMs) {
		super(mainContext);
		this.startTime = -1;
		this.axis = direction;
		this.durationMs = durationMs;
		// The animator takes whole milliseconds, which is why the preference is rounded.
		this.animator.setDuration(durationMs);
		// a negative repeat count repeats indefinitely
		this.animator.setRepeatCount(-1.0);
		// LOOP restarts each cycle from the beginning instead of running back, so the spin keeps
		// one direction.
		this.animator.setRepeatBehavior(RepeatBehavior.LOOP);
	}

	/**
	 * The fraction is not passed on; the task gets only this animator.
	 */
	public final void timingEvent(final float f) {
		// Each tick hands the frame update to the event dispatch thread.
		EventQueue.invokeLater(new AnimationTask(this));
	}

	@Override
	public final void end() {
		// -1 marks that no spin is running; the next start records a fresh start time.
		this.startTime = -1l;
	}
}
