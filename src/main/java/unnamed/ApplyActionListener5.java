package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Validate button: logs in with the entered username and password in the background and, when
 * they are accepted, links the account with this copy.
 */
final class ApplyActionListener5 implements ActionListener {
	private final ConnectionSettingsPanel panel;
	private final AppContext context;

	ApplyActionListener5(final ConnectionSettingsPanel panel, final AppContext context) {
		this.panel = panel;
		this.context = context;
	}

	/**
	 * Reads both fields at click time. The password is copied from its char array into a String
	 * for the request.
	 */
	@Override
	public final void actionPerformed(final ActionEvent event) {
		// Close mode 1 leaves the preferences open; link stores the account once it is accepted.
		new ReconnectRequest(context, panel.usernameField.getText(), new String(panel.passwordField.getPassword()), true, null, panel.usernameField, panel.passwordField, 1, true).startAsync();
	}
}
