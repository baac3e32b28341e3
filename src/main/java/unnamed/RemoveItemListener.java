/*
 * Deletes the selected entry, drops one number from the combo and returns the editor to number 1,
 * disabling the remove button once a single entry remains.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTextArea;

final class RemoveItemListener implements ActionListener {

    private final AbstractTool molecule;
    private final JComboBox comboBox;
    private final BooleanOption guard;
    private final IntegerOption index;
    private final JTextArea textArea;
    private final JButton button;

    RemoveItemListener(final PasteDialog dialog, final AbstractTool molecule,
            final JComboBox comboBox, final BooleanOption guard,
            final IntegerOption index, final JTextArea textArea,
            final JButton button) {
        this.molecule = molecule;
        this.comboBox = comboBox;
        this.guard = guard;
        this.index = index;
        this.textArea = textArea;
        this.button = button;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // The combo's 0-based selected index is used as the entry index, which matches the 1-based
        // item values: item 2 at index 1 removes entry 1.
        molecule.getSettings().getEntries().remove(comboBox.getSelectedIndex());
        // The guard is off so selection listeners ignore the reselection and the removal; the
        // combo then loses the item at the new entry count, so going from 3 entries to 2 removes
        // the item at index 2.
        guard.value = false;
        comboBox.setSelectedIndex(0);
        comboBox.removeItemAt(molecule.getSettings().getEntries().size());
        index.value = 1;
        guard.value = true;
        textArea.setText(((StringSetting) molecule.getSettings().getEntries().get(0)).value);
        if (molecule.getSettings().getEntries().size() == 1) {
            button.setEnabled(false);
        }
    }

}
