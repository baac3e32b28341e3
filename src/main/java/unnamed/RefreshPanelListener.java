/*
 * Toggles the automatic-login setting and enables the given panel only while that setting is on.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;

final class RefreshPanelListener implements ActionListener {
	private final JPanel panel;

	RefreshPanelListener(ConnectionSettingsPanel settingsPanel, JPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		AppSettings.automaticLogin.toggle();
		// The value is read after toggling, so turning the setting off disables the panel.
		ComponentUtil.setEnabledRecursive(panel, AppSettings.automaticLogin.value);
	}
}
