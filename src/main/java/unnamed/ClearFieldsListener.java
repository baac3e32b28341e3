package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Empties the login fields and forgets the stored username and password.
 */
final class ClearFieldsListener implements ActionListener {
	/**
	 * The panel is held so the listener can reach its username and password fields.
	 */
	private final ConnectionSettingsPanel panel;

	ClearFieldsListener(final ConnectionSettingsPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void actionPerformed(final ActionEvent event) {
		panel.usernameField.setText(null);
		panel.passwordField.setText(null);
		// The stored settings are emptied along with the fields, so the old login does not stay in
		// the settings.
		AppSettings.username.value = null;
		AppSettings.password.value = null;
	}
}
