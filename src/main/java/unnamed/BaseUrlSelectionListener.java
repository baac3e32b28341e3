package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JTextField;

/**
 * Follows the choice of the LabArchives server: the custom address field is editable only while
 * "Custom" is chosen, and otherwise shows the chosen address.
 */
final class BaseUrlSelectionListener implements ActionListener {

	private final LabArchivesUploader owner;
	private final JComboBox<String> urlBox;
	private final JTextField customUrlField;

	BaseUrlSelectionListener(final LabArchivesUploader owner, final JComboBox<String> urlBox, final JTextField customUrlField) {
		this.owner = owner;
		this.urlBox = urlBox;
		this.customUrlField = customUrlField;
	}

	@Override
	public final void actionPerformed(final ActionEvent e) {
		// "Custom" is the last entry.
		final boolean custom = urlBox.getSelectedIndex() == urlBox.getItemCount() - 1;
		// Disabled outside Custom, so the field cannot be edited while it mirrors a listed
		// address.
		customUrlField.setEnabled(custom);
		if (!custom) {
			// On Custom the field keeps what was typed last; only a listed server overwrites it.
			customUrlField.setText((String) urlBox.getSelectedItem());
		}
	}
}
