package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Enables or disables the format controls of the toolbar whenever its interpret toggle changes.
 */
final class ActionDelegate implements ActionListener {

	private final FormatToolBar toolBar;

	ActionDelegate(FormatToolBar toolBar) {
		this.toolBar = toolBar;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		// The event is not read; every change triggers a full recomputation of the enabled state.
		toolBar.updateEnabledState();
	}
}
