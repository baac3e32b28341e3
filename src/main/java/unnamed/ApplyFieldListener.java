/*
 * Button handler for a message dialog: it copies the text field's current text into the dialog's
 * stringInput and then disposes the dialog, so the value is stored before the dialog closes.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTextField;

final class ApplyFieldListener implements ActionListener
{
    private MessageDialog dialog;
    private final JTextField field;
    
    ApplyFieldListener(final MessageDialog dialog, final JTextField field) {
        super();
        this.dialog = dialog;
        this.field = field;
    }
    
    public final void actionPerformed(final ActionEvent e) {
        this.dialog.stringInput = this.field.getText();
        this.dialog.dispose();
    }
}
