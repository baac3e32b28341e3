/*
 * Runs host.execute on a SwingWorker background thread with the two flags set at construction.
 * When it finishes, it queues a BusyReset on the event queue. The first constructor sets exactly
 * one of active or idle.
 */
package unnamed;

import java.awt.EventQueue;

import org.jdesktop.swingworker.SwingWorker;
import org.jdesktop.swingx.JXBusyLabel;

final class BusyLabelWorker2 extends SwingWorker {
	private final BusyTask host;
	private boolean idle;
	private boolean active;
	final JXBusyLabel busyLabel;

	public BusyLabelWorker2(BusyTask host, boolean isActive,
			JXBusyLabel busyLabel) {
		this.host = host;
		this.busyLabel = busyLabel;

		if (isActive) {
			this.active = true;
		} else {
			this.idle = true;
		}
	}

	/**
	 * Leaves both flags false, so execute receives false, false.
	 */
	public BusyLabelWorker2(BusyTask host, JXBusyLabel busyLabel) {
		this.host = host;
		this.busyLabel = busyLabel;
	}

	protected final Object doInBackground() {
		host.execute(idle, active);
		return null;
	}

	protected final void done() {
		EventQueue.invokeLater(new BusyReset(this));
	}
}
