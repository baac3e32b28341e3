/*
 * Base for animations driven by a timing-framework Animator with duration -1, so it runs until
 * stopped. begin, end and repeat are empty hooks, and timingEvent is left to subclasses.
 */
package unnamed;

import org.jdesktop.animation.timing.Animator;
import org.jdesktop.animation.timing.TimingTarget;

public abstract class TimedAnimation implements TimingTarget {
	
	protected final MainContext context;
	protected Animator animator = new Animator(-1, this);

	public TimedAnimation(final MainContext context) {
		this.context = context;
	}

	public void begin() {
	}

	public void end() {
	}

	public final boolean isAnimating() {
		return isRunning();
	}

	public final boolean isRunning() {
		return this.animator.isRunning();
	}

	public void repeat() {
	}

	public final void start() {
		if (!this.animator.isRunning()) {
			// The resolution is milliseconds per frame derived from the preference, so 50 gives 20
			// ms. The cast requires the wizard's current tool to be a DragTool, whose inertia is
			// halted before the animator starts.
			this.animator.setResolution(1000 / Preferences.animationResolution.value);
			((DragTool)this.context.getWizard().getCurrentTool()).stopInertia();
			this.animator.start();
		}
	}
	
	public final void stop() {
		this.animator.stop();
	}

	/** Starts the animation over from its beginning if it runs. */
	public final void reset() {
		if (this.animator.isRunning()) {
			this.stop();
			this.start();
		}
	}

	public final void toggle() {
		if (this.animator.isRunning()) {
			this.stop();
		} else {
			this.start();
		}
	}
}
