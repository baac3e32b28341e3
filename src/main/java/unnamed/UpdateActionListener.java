package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Turns the check for updates at start-up on or off.
 */
final class UpdateActionListener implements ActionListener {

	/**
	 * The panel is not kept; the toggle acts only on the stored setting.
	 */
	UpdateActionListener(final ConnectionSettingsPanel settingsPanel) {
	}

	@Override
	public final void actionPerformed(final ActionEvent event) {
		AppSettings.checkUpdatesDuringSplash.toggle();
	}
}
