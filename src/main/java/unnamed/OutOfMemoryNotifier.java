/*
 * Shows an error dialog over the worker's window frame saying memory ran out and suggesting a
 * search over fewer files.
 */
package unnamed;

final class OutOfMemoryNotifier implements Runnable {

    private FileLoadWorker owner;

    OutOfMemoryNotifier(FileLoadWorker owner) {
    	super();
        this.owner = owner;
    }

    public final void run() {
        MessageDialog dialog;
        (dialog = new MessageDialog(MessageType.ERROR, new MessageContent("Out of Memory", "ChemDoodle has run out of memory. Try limiting your search to a smaller number of files."), this.owner.view.getWindow().getFrame(), null)).show();
    }
}
