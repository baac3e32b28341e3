/*
 * Disposes the dialog it was built with whenever the action it listens to fires.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;

final class DialogCloseListener5 implements ActionListener {

    private final JDialog dialog;

    DialogCloseListener5(final JDialog dialog) {
        this.dialog = dialog;
    }

    @Override
	public final void actionPerformed(final ActionEvent e) {
        dialog.dispose();
    }
}
