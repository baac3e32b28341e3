/*
 * On run, applies a finished list model to a BusyTask. It sets the first entry, enables the action
 * button, installs the model, selects index 0 and refreshes. entries must not be empty.
 */
package unnamed;

import javax.swing.DefaultListModel;

final class ListModelUpdater implements Runnable {
	private BusyTask owner;
	private final DefaultListModel model;

	ListModelUpdater(final BusyTask task, final DefaultListModel model) {
		this.owner = task;
		this.model = model;
	}

	@Override
	public final void run() {
		this.owner.setEntry((MassEntry) this.owner.entries.get(0));
		this.owner.actionButton.setEnabled(true);
		this.owner.list.setModel(this.model);
		this.owner.list.setSelectedIndex(0);
		this.owner.refresh();
	}
}
