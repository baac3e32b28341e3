/*
 * Opens the SearchPanel's folder chooser over the panel. When a folder is approved, stores its
 * absolute path as the default search path and refreshes the panel.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OpenFileListener implements ActionListener {

    private SearchPanel searchPanel;

    OpenFileListener(final SearchPanel searchPanel) {
        this.searchPanel = searchPanel;
    }

    public final void actionPerformed(final ActionEvent e) {
        final int action;
        // 0 is JFileChooser.APPROVE_OPTION; cancel or an error leaves the setting and the panel
        // unchanged.
        if ((action = this.searchPanel.folderChooser.showOpenDialog(this.searchPanel.self)) == 0) {
            AppSettings.searchWidgetDefaultPath.value = this.searchPanel.folderChooser.getSelectedFile().getAbsolutePath();
            this.searchPanel.refreshFolder();
        }
    }
}
