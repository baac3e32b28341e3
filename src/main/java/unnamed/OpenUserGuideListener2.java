/*
 * Opens the user guide PDF under the application's jar path on any action. The path is joined by
 * plain concatenation, so jarPath.value needs a trailing separator.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

final class OpenUserGuideListener2 implements ActionListener {
    OpenUserGuideListener2(ActivationFrame f) {}
    
    
    @Override
    public final void actionPerformed(ActionEvent e) {
	BrowserLauncher.open(new File(AppSettings.jarPath.value + "docs/UserGuide.pdf"));
    }
}
