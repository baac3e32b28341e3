/*
 * Forwards a button press to the search panel, which restores its size through resetSize.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CancelAction implements ActionListener {

	private SearchPanel dialog;

	CancelAction(final SearchPanel dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void actionPerformed(final ActionEvent e) {
		dialog.resetSize();
	}
}
