/*
 * Answers the macOS Preferences menu event by running the action held in editMenuItems of the
 * shared MacMenuSupport.
 */
package unnamed;

import com.apple.eawt.AppEvent;
import com.apple.eawt.PreferencesHandler;

final class PreferencesMenuHandler implements PreferencesHandler {
	private MacMenuSupport app;

	PreferencesMenuHandler(MacMenuSupport app) {
		this.app = app;
	}

	@Override
	public void handlePreferences(AppEvent.PreferencesEvent arg0) {
		app.editMenuItems.perform();
	}

}
