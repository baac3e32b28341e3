/*
 * On a combo selection, saves the text area into the entry of the number being left and loads the
 * entry of the newly selected number; nothing happens while the guard is off.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JTextArea;

final class ComboSelectionListener implements ActionListener {

    private final BooleanOption guard;
    private final IntegerOption index;
    private final AbstractTool molecule;
    private final JTextArea textArea;
    private final JComboBox comboBox;

    ComboSelectionListener(final PasteDialog dialog, final BooleanOption guard,
            final IntegerOption index, final AbstractTool molecule,
            final JTextArea textArea, final JComboBox comboBox) {
        this.guard = guard;
        this.index = index;
        this.molecule = molecule;
        this.textArea = textArea;
        this.comboBox = comboBox;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        if (guard.value) {
            // A number past the list gets a new blank entry before the save, as with the add
            // button, but this one is built with its flag set to true.
            if (index.value > molecule.getSettings().getEntries().size()) {
                molecule.getSettings().getEntries().add(new StringSetting(
                        "", "", true, ""));
            }
            ((StringSetting) molecule.getSettings().getEntries().get(index.value -
                    1)).value = textArea.getText();
            index.value = (Integer) comboBox.getSelectedItem();
            // Item values are 1-based, so number n reads the entry at index n - 1; number 1 shows
            // entry 0.
            comboBox.setSelectedItem(index.value);
            textArea.setText(((StringSetting) molecule.getSettings().getEntries().get(
                    index.value - 1)).value);
        }
    }
}
