package unnamed;

/**
 * Clears the busy indicator of its worker when run.
 */
final class BusyReset implements Runnable {
	private final BusyLabelWorker2 owner;

	/**
	 * Reads the label through the worker at run time, so it clears whichever label the worker
	 * holds then.
	 */
	BusyReset(final BusyLabelWorker2 owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		owner.busyLabel.setBusy(false);
	}
}
