package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * An action that closes a dialog.
 */
final class EscapeAction implements ActionListener {
	private BaseDialog dialog;
	
	/**
	 * Create an action that closes a specific dialog.
	 */
	EscapeAction(BaseDialog dialog) {
		this.dialog = dialog;
	}

	/**
	 * Closes the dialog.
	 */
	@Override
	public final void actionPerformed(ActionEvent e) {
		// Disposing releases the dialog's native resources as well as hiding it, so the same
		// dialog must not be shown again afterwards.
		dialog.dispose();
	}
}
