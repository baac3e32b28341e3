package gui.twod;

import java.util.ArrayList;

import unnamed.LoginState;
import unnamed.AppContext;
import unnamed.AppSettings;

/**
 * Background thread that periodically writes autosaves of unsaved documents.
 */
public final class AutosaveThread extends Thread {

	private final AppContext app;

	public AutosaveThread(AppContext app) {
		this.app = app;
	}

	@Override
	public final void run() {
		try {
			while (true) {
				// The period is in minutes, so a setting of 5 sleeps 300000 ms. The multiplication
				// is done in int.
				Thread.sleep(AppSettings.autosavingPeriod.value * 60000);
				if (AppSettings.autosaving.value && LoginState.isUnrestricted()) {
					for (ChemDocument doc : (ArrayList<ChemDocument>) app.getMainWindow().getDocumentPane().getDocuments()) {
						// Only modified documents are autosaved. An interrupt ends the thread for
						// good.
						if (doc.isModified()) {
							doc.writeAutosave();
						}
					}
				}
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}
