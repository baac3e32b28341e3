/*
 * On each action, copies the combo box's selected item into the owner's settings as the solvent.
 * The cast needs every item to be a SolventList, and a null selection is stored as null.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

final class SelectedItemListener implements ActionListener {
    private NmrSettingsAction owner;
    private final JComboBox box;
    
    
    SelectedItemListener(NmrSettingsAction owner, JComboBox box) {
	this.owner = owner;
	this.box = box;
    }
    
    
    @Override
    public final void actionPerformed(ActionEvent e) {
	owner.settings.solvent = (SolventList)(box.getSelectedItem());
    }
}
