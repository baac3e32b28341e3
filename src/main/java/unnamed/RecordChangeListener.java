/*
 * Applies one mass number to one atom from a menu item. When the value differs, it runs the change
 * as an undoable edit and refreshes and repaints. In every case it clears the busy indicator.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class RecordChangeListener implements ActionListener {
    private MassNumberMenuItem item;
    private final DrawableAtom atom;
    private final int massNumber;

    RecordChangeListener(MassNumberMenuItem caller, DrawableAtom atom, int massNumber) {
        this.item = caller;
        this.atom = atom;
        this.massNumber = massNumber;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // Choosing the atom's current mass number records no edit.
        if (atom.getMassNumber() != massNumber) {
            MassNumberAction edit = new MassNumberAction(item.context, atom, massNumber);
            // redo applies the change now, and addEdit only registers the edit for undo.
            edit.redo();
            item.context.getUndoManager().addEdit(edit, true);
            this.item.context.refreshDocument();
            this.item.context.repaint();
        }

        this.item.context.getBusyIndicator().setBusy(false);
    }
}
