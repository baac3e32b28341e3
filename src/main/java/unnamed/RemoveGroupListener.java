/*
 * Deletes the template group chosen in the combo box after a yes or no question. The removal goes
 * first to the application's template groups and then to the box itself.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;

/**
 * Removes the chosen template group, with its file, once the user confirms. With no group left,
 * the group box and this button are disabled.
 */
final class RemoveGroupListener implements ActionListener {

	private final ManageTemplatesAction action;
	private final JComboBox groupBox;
	private final JButton button;

	RemoveGroupListener(final ManageTemplatesAction action, final JComboBox groupBox, final JButton button) {
		this.action = action;
		this.groupBox = groupBox;
		this.button = button;
	}

	@Override
	public final void actionPerformed(final ActionEvent e) {
		final MaterialTemplate group = (MaterialTemplate) groupBox.getSelectedItem();
		// The box has no selection when it is empty, and then nothing happens.
		if (group == null) {
			return;
		}
		final MessageDialog dialog = new MessageDialog(MessageType.QUESTION_YES_NO, new MessageContent("Remove Template Group",
				"Do you want to remove the template group '" + group + "' and all of its templates?"), action.context.getWindow().getFrame(), null);
		dialog.show();
		// Any result other than YES cancels, so nothing is removed.
		if (dialog.getResult() != ConfirmChoice.YES) {
			return;
		}
		action.context.getTemplates().getGroups().removeTemplate(group);
		groupBox.removeItem(group);
		if (groupBox.getItemCount() == 0) {
			// The selection is cleared explicitly, so that no removed group stays selected.
			groupBox.setSelectedItem(null);
			groupBox.setEnabled(false);
			button.setEnabled(false);
		}
	}
}
