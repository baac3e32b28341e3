/*
 * Keeps a combo box from staying on the "SEPARATOR" entry by going back to the last valid index
 * stored on the owner.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

final class SeparatorSkipListener implements ActionListener {

    private JComboBox combo;

    private Object lastSelection;

    private RendererComboBox owner;

    SeparatorSkipListener(RendererComboBox owner, JComboBox combo) {
        this.owner = owner;
        this.combo = combo;
        lastSelection = combo.getSelectedItem();
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        Object curSelection = combo.getSelectedItem();
        // Selecting the separator restores owner.selectedIndex, the index last recorded by the
        // else branch.
        if (curSelection instanceof String && "SEPARATOR".equals(curSelection)) {
            combo.setSelectedIndex(owner.selectedIndex);
        } else {
            lastSelection = curSelection;
            combo.setSelectedItem(lastSelection);
            // Records the new valid index on the owner for the next separator rejection.
            owner.selectedIndex = combo.getSelectedIndex();
        }
    }
}
