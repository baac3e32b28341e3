package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

/**
 * Opens the online window named by the clicked menu item, or brings forward the existing one with
 * that name.
 */
final class OnlineMenuListener implements ActionListener {

    OnlineMenuListener(FileMenu2 menu) {
        owner = menu;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        JMenuItem menuItem = (JMenuItem) event.getSource();
        // Documents are looked up as online ones by the item text, so each online file is open in
        // at most one document.
        if (owner.app.getDocumentManager().hasEntry("Online", menuItem.getText())) {
            owner.app.getDocumentManager().selectByName("Online", menuItem.getText());
        } else {
            // A new document, named after the online file and marked as one, receives its contents.
            owner.app.getDocumentManager().setModified(menuItem.getText(), false);
            owner.app.getDocumentManager().getCurrent().setDescription("Online");
            new OnlineDocumentLoader(owner.app, menuItem.getText(), false).load();
        }
    }

    private FileMenu2 owner;
}
