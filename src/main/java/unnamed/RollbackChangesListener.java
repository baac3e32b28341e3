package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

/**
 * Standard <code>ActionListener</code> used to roll back all settings changes
 * made in a settings dialog when the user selects 'Cancel'.
 */
final class RollbackChangesListener implements ActionListener 
{
    /* Private instance variables: */
    private AppFlags dialog;

    /**
     * Instantiating constructor taking the dialog reference for processing of
     * <code>ActionEvent</code>s.
     * @param dialog the dialog that contains the <code>ActionEvent</code>
     *               source and the edits that are rolled back
     */
    RollbackChangesListener(AppFlags dialog) 
    {
        // The dialog supplies the undoable edits that a cancel rolls back.
        this.dialog = dialog;
    }

    /**
     * @see ActionListener#actionPerformed(ActionEvent)
     */
    @Override
    public final void actionPerformed(ActionEvent e)
    {
        // Close the dialog:
        dialog.dispose();

        // Reset instance states:
        dialog.reset();

        // Rollback to original state:
        if (dialog.undoables != null) for (UndoableEdit comp : (ArrayList<UndoableEdit>) dialog.undoables) comp.undo();

        // Finish update:
        dialog.finish();

        // Refreshed after finish so the history shows the rolled-back state.
        dialog.history.refresh();
    }
}
