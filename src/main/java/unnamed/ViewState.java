package unnamed;

import java.awt.EventQueue;

import org.jdesktop.animation.timing.Animator;
import org.jdesktop.animation.timing.interpolation.SplineInterpolator;

/**
 * The yo-yo animation of the 3D view: the view swings out by the yo-yo distance and back,
 * easing at each end, over and over. Various Preferences specify the details of the animation.
 */
public final class ViewState extends TimedAnimation {

	/** How far one swing goes. */
	float scale;
	/** The angle applied by the last frame, so each frame turns only by the difference. */
	float lastAngle = 0;

	public ViewState(MainContext context) {
		super(context);
		// As for the rocking animation, each swing out or back takes half the duration setting in
		// seconds, so the duration multiplied by 500 is one swing in milliseconds.
		animator.setDuration(Math.round(Preferences.animationYoyoDuration.value * 500));
		animator.setRepeatCount(Animator.INFINITE);
		// Each repeat runs in reverse, so the fraction goes 0 to 1 and then back to 1 to 0, giving
		// the swing out and back.
		animator.setRepeatBehavior(Animator.RepeatBehavior.REVERSE);
		// Control points (1,0) and (0,1) make each swing start slowly and stop slowly.
		animator.setInterpolator(new SplineInterpolator(1f, 0f, 0f, 1f));
		// The distance is read once, so a later change of the preference affects only new
		// instances.
		this.scale = Preferences.animationYoyoDistance.value;
	}

	public void timingEvent(float fraction) {
		// Timing events arrive off the event thread, so the view change is queued onto it.
		EventQueue.invokeLater(new ViewRotationTask(this, fraction));
	}

	@Override
	public void end() {
		// The next run starts from the rest position.
		lastAngle = 0;
	}
}
