/*
 * Runnable that clears the busy flag on its owner's busy label.
 */
package unnamed;

final class BusyResetTask implements Runnable {
	private BusyLabelWorker owner;

	BusyResetTask(BusyLabelWorker owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		owner.busyLabel.setBusy(false);
	}

}
