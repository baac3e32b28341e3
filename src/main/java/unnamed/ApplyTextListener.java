/*
 * Same flow for a numeric field: it stores the NumericTextField's text as the dialog's
 * stringInput, then disposes the dialog; the value is kept as a string, not parsed.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ApplyTextListener implements ActionListener
{
    private MessageDialog dialog;
    private final NumericTextField field;
    
    ApplyTextListener(final MessageDialog dialog, final NumericTextField field) {
        super();
        this.dialog = dialog;
        this.field = field;
    }
    
    public final void actionPerformed(final ActionEvent e) {
        this.dialog.stringInput = this.field.getText();
        this.dialog.dispose();
    }
}
