/*
 * Moves the undo history to the row the user selects in the history list, undoing or redoing one
 * step at a time. The row index is compared with the top of the undo stack at size - 1. The same
 * stepping runs on both mouse click and mouse release.
 */
package unnamed;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

final class ListMoveMouseListener implements MouseListener {

    private final AppContext owner;
    private HistoryPanel table;

    ListMoveMouseListener(HistoryPanel table, AppContext owner) {
        this.table = table;
        this.owner = owner;
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        int index = table.list.getSelectedIndex();
        // An index of -1 means no row is selected, so nothing is done.
        if (index != -1) {
            // Positive means the selected row is below the top and needs undos, negative needs
            // redos. With 5 undo entries (top index 4), selecting row 2 gives 2 undos and
            // selecting row 6 gives 2 redos.
            int difference = owner.getHistory().getUndoStack().size() - 1 - index;
            int i;
            if (difference > 0) {
                for (i = 0; i < difference; i++) {
                    owner.getHistory().undo();
                }
            } else if (difference < 0) {
                for (i = 0; i < (-difference); i++) {
                    owner.getHistory().redo();
                }
            }
        }
    }

    @Override
    public void mouseEntered(MouseEvent e) {}

    @Override
    public void mouseExited(MouseEvent e) {}

    @Override
    public void mousePressed(MouseEvent e) {        
    }

    @Override
    public void mouseReleased(MouseEvent e) {
        // Repeats the mouseClicked logic, recomputing the difference from the current stack size
        // and selection.
        int index = table.list.getSelectedIndex();
        if (index != -1) {
            int difference = owner.getHistory().getUndoStack().size() - 1 - index;
            int i;
            if (difference > 0) {
                for (i = 0; i < difference; i++) {
                    owner.getHistory().undo();
                }
            } else if (difference < 0) {
                for (i = 0; i < (-difference); i++) {
                    owner.getHistory().redo();
                }
            }
        }
    }
}
