package unnamed;

import java.awt.Graphics2D;

import javax.swing.JComponent;
import javax.swing.Timer;

/**
 * An animation that is repainted into a component on a timer.
 *
 */
public abstract class PaintableIcon {
	
	/**
	 * Create an animation that will be repainted into a component.
	 */
	public PaintableIcon(JComponent component) {
		this.component = component;
		// 1000 / 25 gives a 40 ms delay, so the timer fires about 25 times per second.
		timer = new Timer(1000 / 25, new FadeAnimationListener(this));
	}
	
	long startTime = System.currentTimeMillis();
	protected final Timer timer;
	protected final JComponent component;
	protected long elapsed;
	protected float progress;
	
	/**
	 * Return the frame progress for this animation.
	 */
	public final float getProgress() {
		return this.progress;
	}
	
	/**
	 * Return the component associated with this animation.
	 */
	public final JComponent getComponent() { return this.component; }
	
	/**
	 * Returns true if the enclosed animation is currently playing.
	 */
	public final boolean isRunning() { return this.timer.isRunning(); }
	
	/**
	 * Paints the current frame of the animation.
	 * 
	 */
	public abstract void paintArrow(Graphics2D g);
	
	/**
	 * Starts the animation from the beginning.
	 */
	public final void start() {
        // Calling start while already running is ignored, so the start time is not reset partway
        // through.
        if (!timer.isRunning()) {
			// The start time is reset before the timer starts so that elapsed time is measured
			// from this start, not from construction.
			startTime = System.currentTimeMillis();
            timer.start();
        }
	}
}
