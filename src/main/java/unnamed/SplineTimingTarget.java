/*
 * Drives an inertial animation for a DragTool. An Animator calls this target, and each timing
 * event queues a RotationTask carrying the current fraction on the AWT event queue. setRange
 * should run before start so that the duration comes from preferences and the package-visible
 * startScale and endScale fields hold scaled values. start does nothing while the animation is
 * running or a drag is in progress.
 */
package unnamed;

import java.awt.EventQueue;

import org.jdesktop.animation.timing.Animator;
import org.jdesktop.animation.timing.TimingTarget;
import org.jdesktop.animation.timing.interpolation.SplineInterpolator;

/**
 * TimingTarget driving the inertial animation of a drag tool using the timing framework.
 * 
 */
final class SplineTimingTarget implements TimingTarget {

  private final Animator animator;
  float startScale, endScale;

  final DragTool owner;


  public SplineTimingTarget(DragTool owner) {
    this.owner = owner;

    // The duration given here is replaced on each setRange call.
    animator = new Animator(-1, this);
    animator.setResolution(16);
    animator.setRepeatCount(1);
    animator.setDeceleration(1.0f);
    // Starting at fraction 1 and running backward makes the fraction fall toward 0, with
    // deceleration across the whole run.
    animator.setStartFraction(1.0f);
    animator.setStartDirection(Animator.Direction.BACKWARD);
    animator.setInterpolator(new SplineInterpolator(1f, 0f, 1f, 0f));
  }


  /**
   * {@inheritDoc}
   */
  @Override
  public final void timingEvent(float fraction) {
    // The rotation step is queued on the AWT event thread rather than run inside the timing
    // callback.
    EventQueue.invokeLater(new RotationTask(this, fraction));
  }


  public final void start() {
    if (!animator.isRunning() && !owner.context.getDocumentView().getRenderer().getInteraction().isDragging()) {
      animator.start();
    }
  }


  public final void stop() {
    animator.stop();
  }


  /**
   * {@inheritDoc}
   */
  @Override
  public final void begin() {}


  /**
   * {@inheritDoc}
   */
  @Override
  public final void end() {}


  /**
   * {@inheritDoc}
   */
  @Override
  public final void repeat() {}


  /**
   * Sets the animation duration from the preferences and stores the scaled start and end values.
   */
  public final void setRange(float start, float end) {
    // inertiaDuration is scaled by 1000 and rounded for setDuration: 0.75 gives 750.
    animator.setDuration(Math.round(Preferences.inertiaDuration.value * 1000));
    // Both values are divided by 10: start 5 and end 20 give 0.5 and 2.0.
    startScale = start / 10;
    endScale = end / 10;
  }
}
