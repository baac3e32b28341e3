/*
 * Repaints the worker panel's results view.
 */
package unnamed;

final class RepaintPanelRunnable implements Runnable {

    private FileLoadWorker owner;

    RepaintPanelRunnable(FileLoadWorker owner) {
    	super();
        this.owner = owner;
    }

    public final void run() {
        this.owner.panel.getResultsView().repaint();
    }
}
