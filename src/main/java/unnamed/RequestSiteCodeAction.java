/*
 * Opens a fixed support web page in the browser on any action; the frame passed to the constructor
 * is not stored.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class RequestSiteCodeAction implements ActionListener {
    RequestSiteCodeAction(ActivationFrame f) {}


    @Override
    public final void actionPerformed(ActionEvent e) {
	BrowserLauncher.open("http://www.vendor.example/support/request-site-code/");
    }
}
