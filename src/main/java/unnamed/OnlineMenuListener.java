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
        // Windows are looked up under the "Online" category by the item text, so each title has at
        // most one window.
        if (owner.app.getWindowManager().getRegistry().contains("Online", menuItem.getText())) {
            owner.app.getWindowManager().getRegistry().show("Online", menuItem.getText());
        } else {
            new OnlineWindow(owner.app, menuItem.getText(), false).open();
        }
    }

    private FileMenu2 owner;
}
