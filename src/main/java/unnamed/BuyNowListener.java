/*
 * Opens the purchase web page in the default browser, adding the current AppSettings.elementHash
 * value as a query parameter.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class BuyNowListener implements ActionListener{

	BuyNowListener(CheckForUpdatesAction checkForUpdatesAction) {
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		BrowserLauncher.open("http://www.exampledraw.example/buy-now/?acode="+AppSettings.elementHash.value);
	}
}
