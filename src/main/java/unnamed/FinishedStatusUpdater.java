/*
 * Runnable that, when run, replaces the load worker panel's status label text with an HTML
 * "Finished!" message.
 */
package unnamed;

final class FinishedStatusUpdater implements Runnable {
	private FileLoadWorker dialog;

	FinishedStatusUpdater(FileLoadWorker dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void run() {
		dialog.panel.getStatusLabel().setText("<html><span color=#1E8629>Finished!</span></html>");
	}
}
