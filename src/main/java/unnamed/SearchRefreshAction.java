/*
 * Restarts the search panel's search through its static startSearch method when the refresh
 * control fires.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SearchRefreshAction implements ActionListener {

	private SearchPanel dialog;

	SearchRefreshAction(final SearchPanel dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void actionPerformed(final ActionEvent e) {
		SearchPanel.startSearch(dialog);
	}
}
