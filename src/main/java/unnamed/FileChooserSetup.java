/*
 * When run, creates the SearchPanel's folder chooser, opening at the panel's current folder.
 * OpenFileListener reads this chooser, so this must run first.
 */
package unnamed;

import javax.swing.JFileChooser;

final class FileChooserSetup implements Runnable {

    private SearchPanel searchPanel;

    FileChooserSetup(final SearchPanel searchPanel) {
        this.searchPanel = searchPanel;
    }

    public final void run() {
        this.searchPanel.folderChooser = new JFileChooser();
        this.searchPanel.folderChooser.setCurrentDirectory(this.searchPanel.folder);
        this.searchPanel.folderChooser.setDialogTitle("Select Search Root");
        // Mode 1 is JFileChooser.DIRECTORIES_ONLY, so only folders can be chosen.
        this.searchPanel.folderChooser.setFileSelectionMode(1);
    }
}
