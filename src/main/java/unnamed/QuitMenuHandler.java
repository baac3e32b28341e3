/*
 * Answers a macOS quit request by running the action held in helpMenuItems of the shared
 * MacMenuSupport.
 */
package unnamed;

import com.apple.eawt.QuitHandler;
import com.apple.eawt.QuitResponse;

final class QuitMenuHandler implements QuitHandler {
	private MacMenuSupport app;

	QuitMenuHandler(MacMenuSupport app) {
		this.app = app;
	}

	@Override
	public void handleQuitRequestWith(com.apple.eawt.AppEvent.QuitEvent arg0, QuitResponse arg1) {
		app.helpMenuItems.perform();
	}
}
