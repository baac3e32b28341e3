/*
 * Runs one search result's update on the panel: adds the file name and its result row, enables the
 * stop and clear buttons the first time, and on the first row rebuilds the table and selects tab
 * 0.
 */
package unnamed;

import java.util.ArrayList;

final class AddResultRunnable implements Runnable {

	private FileLoadWorker owner;
	private final String fileName;
	private final ArrayList resultRow;

	AddResultRunnable(FileLoadWorker owner, String fileName, ArrayList resultRow) {
		super();
		this.owner = owner;
		this.fileName = fileName;
		this.resultRow = resultRow;
	}

	public final void run() {
		this.owner.panel.getFileList().addElement(this.fileName);
		this.owner.panel.getResultRows().add(this.resultRow);
		if (!this.owner.panel.getStopButton().isEnabled()) {
			this.owner.panel.getStopButton().setEnabled(true);
			this.owner.panel.getClearButton().setEnabled(true);
		}

		// Only the first result rebuilds and shows the table; later rows are only added to the
		// lists.
		if (this.owner.panel.getResultRows().size() == 1) {
			this.owner.panel.refreshTable();
			this.owner.panel.getResultsView().repaint();
			this.owner.panel.getTabs().setSelectedIndex(0);
		}
	}
}
