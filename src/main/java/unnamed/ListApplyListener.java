/*
 * Restores the tool's entries to the list given at construction and then closes the paste dialog,
 * so edits made in the dialog since then are dropped from the entries.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

final class ListApplyListener implements ActionListener {

    private PasteDialog dialog;
    private final AbstractTool molecule;
    private final ArrayList originalList;

    ListApplyListener(final PasteDialog dialog, final AbstractTool molecule,
            final ArrayList originalList) {
        this.dialog = dialog;
        this.molecule = molecule;
        this.originalList = originalList;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // Clearing before addAll leaves exactly the saved list's elements, in their order.
        molecule.getSettings().getEntries().clear();
        molecule.getSettings().getEntries().addAll(
                originalList);
        dialog.dispose();
    }
}
