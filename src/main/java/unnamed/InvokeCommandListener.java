package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Runs the command of the selected menu item in the main window.
 */
final class InvokeCommandListener implements ActionListener {

    private OwnerWindow owner;

    InvokeCommandListener(final OwnerWindow commandListWindow) {
        this.owner = commandListWindow;
    }

    @Override
    public final void actionPerformed(final ActionEvent e) {
        this.owner.context.getMainWindow().getMenus().getItem().getCommand().execute();
    }

}
