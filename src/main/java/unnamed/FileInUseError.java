package unnamed;

/**
 * This message is displayed when the user attempts to overwrite a file that is
 * currently open by an external application.
 *
 */
public final class FileInUseError extends MessageContent {

	public FileInUseError() {
		// Both the title and the message are fixed text; no file name appears in either.
		super("File Write Error",
				"This file could not be written because it is currently in use by another application. First close this file in the other application to save your changes in ChemDoodle.");
	}
}
