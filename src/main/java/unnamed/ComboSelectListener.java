/*
 * Copies the combo box's selected item, cast to String, into the name text field whenever the box
 * fires an action event.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JTextField;

final class ComboSelectListener implements ActionListener {
	private final JTextField nameField;
	private final JComboBox nameBox;
	
	ComboSelectListener(AddAttributeAction2 context, JTextField nameField, JComboBox nameBox) {
		this.nameField = nameField;
		this.nameBox = nameBox;
	}
	
	@Override
	public void actionPerformed(ActionEvent evt) {
		nameField.setText((String) nameBox.getSelectedItem());
	}
}
