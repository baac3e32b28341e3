/*
 * Handles the add button of the entries editor: it stores the text being edited into its 1-based
 * entry, then appends and selects a new number whose entry is created when that number is next
 * saved.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTextArea;

final class AddItemListener implements ActionListener {

    private final JButton button;
    private final IntegerOption index;
    private final AbstractTool molecule;
    private final JTextArea textArea;
    private final BooleanOption guard;
    private final JComboBox comboBox;

    AddItemListener(final PasteDialog dialog, final JButton button,
            final IntegerOption index, final AbstractTool molecule,
            final JTextArea textArea, final BooleanOption guard,
            final JComboBox comboBox) {
        this.button = button;
        this.index = index;
        this.molecule = molecule;
        this.textArea = textArea;
        this.guard = guard;
        this.comboBox = comboBox;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        button.setEnabled(true);
        // Appends a blank entry when the current number is past the list, as number 3 with 2
        // entries; the text is then written to the entry at index 2.
        if (index.value > molecule.getSettings().getEntries().size()) {
            molecule.getSettings().getEntries().add(new StringSetting("", "", false, ""));
        }
        ((StringSetting) molecule.getSettings().getEntries().get(index.value - 1)).value = textArea.getText();
        final Integer val = molecule.getSettings().getEntries().size() + 1;
        // The guard is off while the combo changes, so listeners that check it, such as
        // ComboSelectionListener, skip these selection events.
        guard.value = false;
        comboBox.addItem(val);
        comboBox.setSelectedItem(val);
        guard.value = true;
        textArea.setText(null);
        index.value = (Integer) comboBox.getSelectedItem();
    }
}
