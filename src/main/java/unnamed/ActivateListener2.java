/*
 * Opens a new activation window for the activate choice each time the action fires, with the
 * application's menu set as that window's callback.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActivateListener2 implements ActionListener {

	private AppContext app;

	ActivateListener2(AppContext app) {
		this.app = app;
	}

	@Override
	public final void actionPerformed(ActionEvent actionEvent) {
		ActivationFrame activationFrame = new ActivationFrame(InstallChoice.ACTIVATE);
		activationFrame.setCallback(this.app.getMenu());
		activationFrame.setVisible(true);
	}
}
