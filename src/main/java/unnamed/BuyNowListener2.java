/*
 * Opens the system browser on the purchase page, passing the stored hash setting's value as a
 * query parameter; the context argument is ignored.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class BuyNowListener2 implements ActionListener {

	BuyNowListener2(AppContext app) {
	}

	@Override
	public final void actionPerformed(ActionEvent actionEvent) {
		BrowserLauncher.open(
				new StringBuilder("http://www.vendor.example/buy-now?vrfy=").append(AppSettings.elementHash.value)
						.toString());
	}
}
