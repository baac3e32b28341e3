package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Applies the arrow style when another line style is picked in the arrow dropdown.
 */
final class ShapeComboListener implements ActionListener {
	private final ArrowStylePanel owner;

	ShapeComboListener(ArrowStylePanel owner) {
		this.owner = owner;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		// The event's details are unused, and every action event applies the selection.
		owner.applySelection();
	}
}
