/*
 * Each time the action fires, calls refresh on the controls of the OpenMultipletSettingsListener
 * given to the constructor.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SettingsRefreshListener
implements ActionListener {
    private OpenMultipletSettingsListener listener;

    SettingsRefreshListener(OpenMultipletSettingsListener openMultipletSettingsListener) {
        this.listener = openMultipletSettingsListener;
    }

    public final void actionPerformed(ActionEvent e2) {
        this.listener.controls.refresh();
    }
}
