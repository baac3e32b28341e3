/*
 * Refreshes the worker panel's table model and then repaints its preview.
 */
package unnamed;

final class RefreshViewRunnable implements Runnable {

    private FileLoadWorker owner;

    RefreshViewRunnable(FileLoadWorker owner) {
    	super();
        this.owner = owner;
    }

    public final void run() {
        this.owner.panel.getTableModel().refresh();
        this.owner.panel.getPreview().repaint();
    }
}
