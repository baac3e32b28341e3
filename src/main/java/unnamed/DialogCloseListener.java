/*
 * Button handler that records NO as the dialog's result before disposing it, so closing this way
 * reads as a refusal.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DialogCloseListener implements ActionListener
{
    private MessageDialog dialog;
    
    DialogCloseListener(final MessageDialog dialog) {
        super();
        this.dialog = dialog;
    }
    
    public final void actionPerformed(final ActionEvent e) {
        this.dialog.result = ConfirmChoice.NO;
        this.dialog.dispose();
    }
}
