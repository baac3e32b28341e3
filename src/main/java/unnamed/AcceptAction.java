/*
 * Forwards a button press to the search panel, which adds its current selection to the board.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AcceptAction implements ActionListener {

    private SearchPanel dialog;

    AcceptAction(final SearchPanel dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void actionPerformed(final ActionEvent e) {
        dialog.addSelectionToBoard();
    }
}
