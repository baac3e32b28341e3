package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JTextField;

/**
 * Saves the current document settings as a .cds settings file in the presets folder, under the
 * title typed, asking before overwriting an existing file.
 */
final class SavePresetListener implements ActionListener {

	private final SettingsDialogAction action;
	private final JTextField nameField;
	private final BaseDialog dialog;

	SavePresetListener(final SettingsDialogAction action, final JTextField nameField, final BaseDialog dialog) {
		this.action = action;
		this.nameField = nameField;
		this.dialog = dialog;
	}

	@Override
	public final void actionPerformed(final ActionEvent e) {
		// Only this emptiness check uses the trimmed text. The title and the written name use the
		// raw text.
		if (nameField.getText().trim().length() == 0) {
			new MessageDialog(MessageType.WARNING, new MessageText("Please input a title for this file."), dialog, null).show();
			return;
		}
		// "My Set.cds" is saved as MySet.cds; the title line keeps the name as typed.
		final String title = CanvasRenderer.stripExtension(nameField.getText()).replaceAll(" ", "");
		// For example, the title MySet gives MySet.cds directly inside the presets folder's
		// absolute path.
		final File file = new File(AppSettings.presetsDir.getAbsolutePath() + "/" + title + ".cds");
		if (file.exists()) {
			final MessageDialog question = new MessageDialog(MessageType.QUESTION_YES_NO, new MessageContent("Already Exists", "<i>" + title
					+ ".cds</i> already exists, would you like to continue?"), dialog, null);
			question.show();
			if (question.getResult() != ConfirmChoice.YES) {
				return;
			}
		}
		// The untrimmed text is passed as the name, not the title used for the file name.
		AppSettings.writeSettingsFile(file.getAbsolutePath(), nameField.getText(), null, null);
		dialog.dispose();
		// The confirmation is parented to the settings controller's window, because the dialog was
		// disposed just above.
		new MessageDialog(MessageType.CONFIRM, new MessageContent("Settings File Created", "The current settings have been saved as <i>"
				+ title + ".cds</i> in the <i>presets</i> folder."), action.owner.settings.getController().getWindow(), null).show();
	}
}
