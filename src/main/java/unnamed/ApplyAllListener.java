/*
 * Handles an action by refreshing the text box of each atom in the owner window's editor, in the
 * order that getAtoms returns them.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

final class ApplyAllListener implements ActionListener {

    private OwnerWindow owner;

    ApplyAllListener(final OwnerWindow fontDialog) {
        super();
        this.owner = fontDialog;
    }

    @Override
    public final void actionPerformed(final ActionEvent actionEvent) {
        for (DrawableAtom selectedAtom : this.owner.context.getEditor().getAtoms()) {
            selectedAtom.getTextBox().refresh();
        }
    }

}
