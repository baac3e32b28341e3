package gui.twod;

import unnamed.AppContext;

final class RefreshTask implements Runnable {

	RefreshTask(StartupThread startup) {

	}

	@Override
	public final void run() {
		// The file choosers are built now, while the program starts, so the first Open, Save or
		// Insert Image shows at once.
		AppContext.getInstance().getFileChooserManager().initChemChoosers();
		AppContext.getInstance().getFileChooserManager().initReadableChoosers();
		// the folders of a workspace read before the choosers existed. A message shown while the
		// start opens its launch files lets this run before the start has set its workspace, which
		// then finds the choosers built.
		if (AppContext.getInstance().getLoader() != null) {
			AppContext.getInstance().getLoader().applyPendingChoosers();
		}
		// the documents autosaved and never saved before the program last ended are offered again
		AppContext.getInstance().getDocumentManager().restoreAutosaves();
		// Views are refreshed before the document list, in the same order restoreState uses.
		AppContext.getInstance().refreshViews();
		AppContext.getInstance().refreshDocuments();
	}
}
