package gui.twod;

import unnamed.AppContext;

final class RefreshTask implements Runnable {

	RefreshTask(StartupThread startup) {

	}

	@Override
	public final void run() {
		// Views are refreshed before the document list, in the same order restoreState uses.
		AppContext.getInstance().refreshViews();
		AppContext.getInstance().refreshDocuments();
	}
}
