/*
 * Opens a shape settings dialog with the canvas's controller, its spot model and the given tool
 * dialog, then repaints the canvas.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class TlcSettingsListener implements ActionListener {

	private TlcCanvas owner;
	
	private final ToolDialog dialog;
	
	TlcSettingsListener(TlcCanvas owner, ToolDialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		new ShapeSettingsDialog(owner.controller, owner.spotModel, dialog);
		owner.canvas.repaint();
	}

}
