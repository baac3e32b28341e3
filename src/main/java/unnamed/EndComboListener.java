package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Applies the arrow style when another end head is picked in the arrow dropdown.
 */
final class EndComboListener implements ActionListener {
	private final ArrowStylePanel owner;

	EndComboListener(ArrowStylePanel owner) {
		this.owner = owner;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		// A JComboBox also fires this when the same head is picked again.
		owner.applySelection();
	}
}
