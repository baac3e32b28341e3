/*
 * On each action the listener checks the trimmed name and then the names the file actions already
 * list. Only when both checks pass does it dispose the dialog and hand the name to the owner's
 * online save.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;
import javax.swing.JTextField;

/**
 * Saves the document online under the name typed, asking first when a save of that name exists.
 */
final class SaveDialogListener implements ActionListener {

	private final SaveAsOnlineAction owner;
	private final JTextField nameField;
	private final JDialog dialog;

	SaveDialogListener(final SaveAsOnlineAction owner, final JTextField nameField, final JDialog dialog) {
		this.owner = owner;
		this.nameField = nameField;
		this.dialog = dialog;
	}

	@Override
	public final void actionPerformed(final ActionEvent e) {
		final String name = nameField.getText().trim();
		// A blank or whitespace-only name leaves the dialog open after the warning.
		if (name.length() == 0) {
			new MessageDialog(MessageType.WARNING, new MessageText("Please input a name for the file."), dialog, null).show();
			return;
		}
		if (owner.containsFileName(owner.mediator.getApplication().getMenuBar().getFileActions().getFileNames(), name)) {
			final MessageDialog question = new MessageDialog(MessageType.QUESTION_YES_NO, new MessageContent("Already Exists", name
					+ " already exists, would you like to overwrite it?"), dialog, null);
			question.show();
			// Any answer other than yes keeps the dialog open and saves nothing.
			if (question.getResult() != ConfirmChoice.YES) {
				return;
			}
		}
		dialog.dispose();
		owner.saveOnline(name);
	}
}
