/*
 * Button action that first disposes the given dialog and then asks the controls held by the
 * opening listener to update their multiplet.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DialogDisposeListener
implements ActionListener {
    private OpenMultipletSettingsListener listener;
    private final BaseDialog dialog;

    DialogDisposeListener(OpenMultipletSettingsListener openMultipletSettingsListener, BaseDialog baseDialog) {
        this.listener = openMultipletSettingsListener;
        this.dialog = baseDialog;
    }

    public final void actionPerformed(ActionEvent e2) {
        this.dialog.dispose();
        // Runs after disposal, so the dialog is already closed when the update happens.
        this.listener.controls.updateMultiplet();
    }
}
