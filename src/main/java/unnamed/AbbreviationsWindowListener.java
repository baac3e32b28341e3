package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Saves the abbreviations when the manage dialog is closed from its window frame, as the Done
 * button does.
 */
final class AbbreviationsWindowListener extends WindowAdapter {

	/**
	 * The action argument is ignored.
	 */
	AbbreviationsWindowListener(final ManageAbbreviationsAction action) {
	}

	@Override
	public final void windowClosing(final WindowEvent e) {
		// Closing from the frame goes around the Done button, so the abbreviations are written out
		// here as well.
		SuperatomStore.saveSuperatoms();
	}
}
