package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Any button of a message closes it once its own action has run.
 */
final class DismissListener2 implements ActionListener {

	private final MessageDialog dialog;

	DismissListener2(final MessageDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void actionPerformed(final ActionEvent e) {
		// Disposes rather than hides, which releases the window's native resources.
		dialog.dispose();
	}
}
