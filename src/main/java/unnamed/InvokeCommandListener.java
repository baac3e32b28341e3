package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Runs the command chosen in the window's list of commands.
 */
final class InvokeCommandListener implements ActionListener {

    private OwnerWindow owner;

    InvokeCommandListener(final OwnerWindow commandListWindow) {
        this.owner = commandListWindow;
    }

    @Override
    public final void actionPerformed(final ActionEvent e) {
        ((MenuAction) this.owner.settingsCombo.getSelectedItem()).perform();
    }

}
