package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

/**
 * Instances listen for the Apply action on a document-settings dialog, and revise
 * the open document's settings to match the UI state defined in the dialog.
 */
final class ApplySettingsListener implements ActionListener {

	private ConformDocumentAction view;
	private final RendererComboBox settingsCombo;
	private final BaseDialog dialog;

	ApplySettingsListener(ConformDocumentAction conformDocumentAction, final RendererComboBox settingsCombo, final BaseDialog dialog) {
		this.view = conformDocumentAction;
		this.settingsCombo = settingsCombo;
		this.dialog = dialog;
	}

	/** completes a dialog that applies view and setting changes to the document */
	@Override
	public final void actionPerformed(final ActionEvent e) {
		// The dialog is disposed only after the undoable edit is recorded, so the settings change
		// can be undone even if the defaults prompt is declined.
		final SettingsUndoableEdit settings = new SettingsUndoableEdit(view.context);
		final ArrayList settingsEvents = PaperSizes.getInstance().applySettings(settingsCombo.getSelectedItem(), view.context, true, true);
		// State is captured after applySettings has applied the chosen settings, so the edit
		// records the new values.
		settings.captureChangedState();
		settingsEvents.add(settings);
		view.context.getUndoManager().addEdit(new CompoundAction(view.context, "Changed Document Settings", settingsEvents), true);
		dialog.dispose();
		final MessageDialog deflt = new MessageDialog(MessageType.QUESTION_YES_NO, new MessageText("New Document Settings",
				("Would you like these new chemical document settings to be the default settings?")), view.context.getWindow().getFrame(), null);
		deflt.show();
		if (deflt.getResult() == ConfirmChoice.YES) {
			// Saving as defaults happens only on YES and is kept out of the undo history.
			new PreferencesStore(2).save(true);
		}
	}
}
