/*
 * Opens the file picked in the search panel's result list through the menu's open action.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

final class OpenSearchResultAction implements ActionListener {

	private SearchPanel dialog;
	private final AppContext context;

	OpenSearchResultAction(final SearchPanel dialog, final AppContext context) {
		this.dialog = dialog;
		this.context = context;
	}

	@Override
	public final void actionPerformed(final ActionEvent e) {
		// The folder path and the selected entry are joined with no separator in between, so
		// folder "/data" and entry "/a.mol" give "/data/a.mol".
		final String path = new StringBuilder(String.valueOf(
				dialog.folder.getAbsolutePath())).append(
				(String) dialog.resultList.getSelectedValue()).toString();
		context.getMenu().getFileActions().getOpenAction()
				.open(path, new File(path), false, true);
	}
}
