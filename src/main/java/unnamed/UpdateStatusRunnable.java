/*
 * Updates the worker panel's status: the current path, shortened from the left, and the match,
 * loaded and visited counts shown in green, blue and plain text.
 */
package unnamed;

final class UpdateStatusRunnable implements Runnable {

    private FileLoadWorker owner;

    UpdateStatusRunnable(FileLoadWorker owner) {
    	super();
        this.owner = owner;
    }

    public final void run() {
        String pathText;
        if (this.owner.currentPath != null) {
            pathText = this.owner.currentPath;
            // Paths over 40 characters keep their last 41 characters after "...", so a
            // 50-character path becomes 44 characters.
            if (pathText.length() > 40) {
                pathText = new StringBuilder("...").append(pathText.substring(pathText.length() - 41)).toString();
            }

            this.owner.panel.getPathLabel().setText(pathText);
        } else {
            this.owner.panel.getPathLabel().setText("");
        }

        this.owner.panel.getCountLabel().setText((new StringBuilder("<html><span color=green>")).append(this.owner.matchCount).append("</span>/<span color=blue>").append(this.owner.loadedCount).append("</span>/").append(this.owner.visitedCount).append("</html>").toString());
    }
}
