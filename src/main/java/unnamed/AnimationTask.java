package unnamed;

/**
 * <p>Title: AnimationTask</p>
 * <p>Description: Task to rotate the view by the time elapsed since its last run.
 * This task uses a nanosecond timer to keep a constant rotation rate.</p>
 */
final class AnimationTask implements Runnable
{
  private SpinAnimator target;

  /**
   * Constructor
   * @param target the animation to advance
   */
  AnimationTask(final SpinAnimator target)
  {
    super();
    this.target = target;
  }

  /**
   * The first run only records the start time, so rotation begins on the second tick.
   */
  @Override
  public final void run()
  {
    // Check whether we are starting the animation
    if (this.target.startTime == -1L)
    {
      this.target.startTime = System.nanoTime();
      return; // Do not alter rotation at first
    }

    // Find current time and rotation angle
    final long currentTime = System.nanoTime();
    // Angle is elapsed milliseconds over the full-turn duration times 2 pi; with 5000 ms per turn,
    // a 50 ms tick rotates 0.01 turn, about 0.0628 rad.
    final double fractionOf2PI = (((double) (currentTime - this.target.startTime) / 1000000.0) / this.target.durationMs) * 2.0 * Math.PI;
    // The increment is premultiplied onto the current rotation so each tick adds to the turn
    // already made.
    this.target.context.getPanels().getCanvas()
      .getCamera()
      .setMatrix(
        DistanceMatrix.fromAxisAngle(this.target.axis, fractionOf2PI)
          .multiply(this.target.context.getPanels().getCanvas().getCamera().getMatrix()));
    this.target.context.getPanels().getCanvas().display();

    // Store time for later
    this.target.startTime = currentTime;
  }
}
