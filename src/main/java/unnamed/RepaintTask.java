package unnamed;

/**
 * Repaints the search structure view on the event thread after a step of the search pulse.
 */
final class RepaintTask implements Runnable {

	private final PulseTimingTarget target;

	RepaintTask(PulseTimingTarget target) {
		this.target = target;
	}

	@Override
	public final void run() {
		// repaint only schedules the painting, so this returns at once.
		target.owner.getStructureView().repaint();
	}
}
