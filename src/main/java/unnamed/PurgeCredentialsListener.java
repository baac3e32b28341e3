/*
 * Asks for confirmation, then resets the settings store to purge stored third-party credentials
 * and reports success or failure. Any answer other than YES does nothing.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PurgeCredentialsListener implements ActionListener {
	private final AppContext context;

	PurgeCredentialsListener(ConnectionSettingsPanel panel, AppContext context) {
		this.context = context;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		MessageDialog dialog = new MessageDialog(MessageType.QUESTION_YES_NO, new MessageContent("Purge 3rd Party Credentials", "Are you sure you want to purge third party credentials?"), context.getView().getFrame(), null);
		dialog.show();
		if (dialog.getResult() == ConfirmChoice.YES) {
			// The check below treats the naming constants file still existing after reset() as the
			// only sign of failure.
			SettingsStore.reset();
			// the settings file still being there means the purge failed
			if (AppSettings.namingConstantsFile.exists()) {
				dialog = new MessageDialog(MessageType.ERROR,
						new MessageContent(
								"Purge Failure",
								"Third party credentials were NOT purged. Please contact Examplesoft for support."),
						context.getView().getFrame(), null);
				dialog.show();
				// Returning here skips the success message, so only one result dialog is shown.
				return;
			}
			dialog = new MessageDialog(
					MessageType.CONFIRM,
					new MessageContent(
							"Purge Success",
							"Third party credentials have been successfully purged. Do not forget to close ChemDoodle before you leave this computer."),
					context.getView().getFrame(), null);
			dialog.show();
		}
	}
}
