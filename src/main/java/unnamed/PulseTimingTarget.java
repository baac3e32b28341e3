package unnamed;

import java.awt.EventQueue;

import org.jdesktop.animation.timing.Animator;
import org.jdesktop.animation.timing.Animator.Direction;
import org.jdesktop.animation.timing.Animator.EndBehavior;
import org.jdesktop.animation.timing.Animator.RepeatBehavior;
import org.jdesktop.animation.timing.TimingTarget;

/**
 * Narrowly focused animation helper class to provide a pulse effect
 */
final class PulseTimingTarget implements TimingTarget
{
	final SearchPanel owner;
	
	private final Animator animator;
	
	/**
	 * Class constructor
	 * 
	 * @param owner SearchPanel
	 */
	public PulseTimingTarget(SearchPanel owner)
	{
		// Parent ref
		this.owner = owner;
	
		// Configure the animator
		this.animator = new Animator(-1, this);
		this.animator.setResolution(100);
		this.animator.setEndBehavior(EndBehavior.HOLD);
		this.animator.setRepeatCount(-1);
		this.animator.setDuration(1000);
		this.animator.setRepeatBehavior(RepeatBehavior.REVERSE);
		this.animator.setStartFraction(0.0f);
		this.animator.setStartDirection(Direction.FORWARD);
	}
	
	/**
	 * @see org.jdesktop.animation.timing.TimingTarget#begin()
	 */
	public final void begin()
	{
	}

	/**
	 * @see org.jdesktop.animation.timing.TimingTarget#end()
	 */
	public final void end()
	{
	}

	/**
	 * @see org.jdesktop.animation.timing.TimingTarget#repeat()
	 */
	public final void repeat()
	{
	}

	/**
	 * @see org.jdesktop.animation.timing.TimingTarget#timingEvent(float)
	 */
	public final void timingEvent(float fraction)
	{
		// Update the owner's zoom
		this.owner.setPreferredZoom(1.0 - (0.2 * (double)fraction));
		
		// Update visual state
		java.awt.EventQueue.invokeLater(new RepaintTask(this));
	}
	
	/**
	 * Starts the pulse animation
	 */
	public final void startPulse()
	{
		// The guard stops a second start from restarting a pulse that is already running.
		if (!this.animator.isRunning())
			this.animator.start();
	}
	
	/**
	 * Restores the zoom and stops the pulse animation
	 */
	public final void stopPulse()
	{
		// The zoom is reset before stopping, so the view does not stay shrunk.
		this.owner.setPreferredZoom(1.0);
		this.animator.stop();
	}
}
