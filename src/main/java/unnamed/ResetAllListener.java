/*
 * On each action, refreshes the text box of every atom in the owner window's editor, the same work
 * that ApplyAllListener does.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

final class ResetAllListener implements ActionListener {

    private OwnerWindow owner;

    ResetAllListener(final OwnerWindow fontDialog) {
        this.owner = fontDialog;
    }

    @Override
    public final void actionPerformed(final ActionEvent event) {
        for (final DrawableAtom atom : this.owner.context.getEditor().getAtoms()) {
            atom.getTextBox().refresh();
        }
    }

}
