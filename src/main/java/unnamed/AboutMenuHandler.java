/*
 * Answers the macOS About menu event by running the action held in appMenuItems of the shared
 * MacMenuSupport.
 */
package unnamed;

import com.apple.eawt.AboutHandler;
import com.apple.eawt.AppEvent;

final class AboutMenuHandler implements AboutHandler {
	private MacMenuSupport app;

	AboutMenuHandler(MacMenuSupport app) {
		this.app = app;
	}

	@Override
	public void handleAbout(AppEvent.AboutEvent arg0) {
		app.appMenuItems.perform();
	}
}
