/*
 * Listener that stops the owner task by setting its running flag to false.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class StopListener implements ActionListener {

    private BusyTask owner;

    StopListener(BusyTask owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        owner.setRunning(false);
    }
}
