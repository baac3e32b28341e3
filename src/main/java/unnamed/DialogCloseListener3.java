package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Stops the owner task by clearing its running flag.
 */
final class DialogCloseListener3 implements ActionListener {

    private BusyTask owner;

    DialogCloseListener3(BusyTask owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        owner.setRunning(false);
    }
}
