package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The OK button of the reaction editor: applies the edited reaction.
 */
final class ApplyReactionListener implements ActionListener {

	private final ReactionEditDialog dialog;

	ApplyReactionListener(final ReactionEditDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void actionPerformed(final ActionEvent e) {
		// Everything the OK button does happens in the dialog's apply.
		dialog.apply();
	}
}
