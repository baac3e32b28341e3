package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Opens the settings dialog for the spot model, then repaints in case the settings changed.
 */
final class ShowDialogListener2 implements ActionListener {

	private TlcCanvas owner;
	
	private final ToolDialog dialog;
	
	ShowDialogListener2(TlcCanvas owner, ToolDialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		new ShapeSettingsDialog(owner.controller, owner.spotModel, dialog);
		owner.canvas.repaint();
	}

}
