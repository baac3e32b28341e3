/*
 * Runs the owner's process step for the stored entry on a SwingWorker background thread. Once that
 * finishes, it queues a BusyResetTask on the event dispatch thread and passes it this worker, so
 * the task can reach busyLabel.
 */
package unnamed;

import java.awt.EventQueue;

import org.jdesktop.swingworker.SwingWorker;
import org.jdesktop.swingx.JXBusyLabel;

final class BusyLabelWorker extends SwingWorker {
	
	private final BusyTask owner;
	private final MassEntry data;
	final JXBusyLabel busyLabel;
	
	public BusyLabelWorker(final BusyTask owner, final MassEntry weight, final JXBusyLabel busyLabel) {
		this.data = weight;
		this.busyLabel = busyLabel;
		this.owner = owner;
	}

	@Override
	protected final Object doInBackground() {
		this.owner.process(this.data);
		return null;
	}
	
	@Override
	protected final void done() {
		EventQueue.invokeLater(new BusyResetTask(this));
	}
}
