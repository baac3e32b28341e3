package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Applies the arrow style when another start head is picked in the arrow dropdown.
 */
final class StartComboListener implements ActionListener {
	private final ArrowStylePanel owner;

	StartComboListener(ArrowStylePanel owner) {
		this.owner = owner;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		// The panel reads the current selection itself, so the event is not looked at.
		owner.applySelection();
	}
}
