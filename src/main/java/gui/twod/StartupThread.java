package gui.twod;

import java.awt.EventQueue;

import uk.ac.cam.ch.wwmm.opsin.NameToStructure;

import unnamed.BioArtDialog;
import unnamed.GlasswareDialog;
import unnamed.NameGenerator;

/**
 * Preloads the dialogs and name generator off the event thread. The refresh task is queued before
 * the name-to-structure converter is built, so it does not wait on that load.
 */
final class StartupThread extends Thread {
	StartupThread(ChemDoodle chemDoodle) {
	}

	@Override
    public void run() {
		// preload a few components early
		GlasswareDialog.populateItems();
		BioArtDialog.registerItems();
		NameGenerator.preload();
		EventQueue.invokeLater(new RefreshTask(this));
		// start the name to structure converter early so that it's ready later
		NameToStructure.getInstance();
		NameGenerator.verbose = true;
	}
}
