package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Standard <code>ActionListener</code> used to close an associated dialog.
 */
final class ApplyAndCloseListener implements ActionListener 
{
    /* Private instance variables: */
    private AppFlags dialog;

    /**
     * Instantiating constructor taking close target for processing of
     * triggered <code>ActionEvent</code>s.
     * @param dialog the dialog this <code>ActionListener</code> is to close,
     *               upon registering an <code>ActionEvent</code>
     */
    ApplyAndCloseListener(AppFlags dialog)
    {
        // The listener keeps this reference and closes the same dialog on every event.
        this.dialog = dialog;
    }

    /**
     * @see ActionListener#actionPerformed(ActionEvent)
     */
    @Override
    public final void actionPerformed(ActionEvent e) 
    {
        // Closes only; this listener neither commits nor rolls back pending edits.
        dialog.close();
    }
}
