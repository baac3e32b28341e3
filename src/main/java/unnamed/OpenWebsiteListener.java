package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The component generator's About button: opens the web components' site, which documents the
 * components the generator writes.
 */
final class OpenWebsiteListener implements ActionListener {

	private final ComponentGenerator generator;

	OpenWebsiteListener(ComponentGenerator generator) {
		this.generator = generator;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		// The same fixed address opens, whatever the event or the generator's state.
		BrowserLauncher.open("http://www.structure-app.example");
	}
}
