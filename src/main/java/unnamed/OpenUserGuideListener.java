/*
 * Opens the user guide PDF found under the jarPath setting through BrowserLauncher on each action;
 * the dialog argument is not kept.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

final class OpenUserGuideListener implements ActionListener {
	OpenUserGuideListener(QuickStartDialog window) {}

	@Override
	public final void actionPerformed(ActionEvent e) {
		// jarPath is joined by plain concatenation, so it needs a trailing separator to reach the
		// docs folder.
		BrowserLauncher.open(new File(AppSettings.jarPath.value + "docs/UserGuide.pdf"));
	}
}
