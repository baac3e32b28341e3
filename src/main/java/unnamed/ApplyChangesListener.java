package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Standard <code>ActionListener</code> used to commit the current states of
 * all editing components hosted by an associated settings dialog.
 */
final class ApplyChangesListener implements ActionListener 
{
    /* Private instance variables: */
    private AppFlags dialog;

    /**
     * Instantiating constructor taking the dialog reference for processing of
     * <code>ActionEvent</code>s.
     * @param dialog the dialog that contains the <code>ActionEvent</code>
     *               source and the items whose changes are applied
     */
    ApplyChangesListener(AppFlags dialog)
    {
        // Apply leaves the dialog open; this listener only commits and refreshes.
        this.dialog = dialog;
    }

   /**
    * @see ActionListener#actionPerformed(ActionEvent)
    */
    @Override
    public final void actionPerformed(ActionEvent e) 
    {
        // Commit to all component states:
        dialog.commit();

        // Have associated nodes apply modifications:
        for (ChemItem item : dialog.model.getChildren()) {

            // Each root's component values are committed before applyChanges, so changes apply the
            // just-committed values and not older ones.
            item.getRoot().commit();
            // dialog.commit has already cleared the change flags, so this runs for every page
            // whether or not it changed. It is the same commit and applyChanges pair that open
            // runs.
            item.getRoot().applyChanges();

        }

        // Refreshed last so the history sees every applied change.
        dialog.history.refresh();
    }
}
