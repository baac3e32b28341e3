package gui.twod;

import unnamed.AppContext;

/**
 * Builds the file choosers on the event thread while the program starts, so the first Open or
 * Save shows at once.
 */
final class ViewState implements Runnable {

	/**
	 * The thread argument is ignored.
	 */
	ViewState(StartupThread thread) {
	}

	@Override
	public void run() {
		AppContext.instance().getFileChooserManager().initChemChoosers();
	}
}
