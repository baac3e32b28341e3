package unnamed;

import java.io.File;

/**
 * The common warnings and errors of saving, pasting and restoring documents.
 */
public final class ErrorNotice extends MessageContent {

	/**
	 * The feature is refused because the program is not activated.
	 */
	public ErrorNotice() {
		super("Activation Required",
				"This feature is only available once ChemDoodle is activated.",
				"<h2>Problem</h2>This copy of ChemDoodle is not activated, or its license has expired.<br><br><h2>Solution</h2>Activate ChemDoodle from the Help menu to use this feature.");
	}

	public ErrorNotice(final Exception e) {
		// An exception without a message reads "An error occured: null".
		super("Error", "An error occured: " + e.getMessage(), "<h2>Error</h2>The specific Java error is:<br><br>" + formatException(e));
	}

	/**
	 * Pasted text in which no known chemical format was found.
	 */
	public ErrorNotice(final String content) {
		super("Unknown Format", "The pasted content is not in a recognized chemical format.",
				"<h2>Content</h2>" + content.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\n", "<br>"));
	}

	/**
	 * An online save that was refused; code 3 means the content is larger than 1 MB.
	 */
	public ErrorNotice(final int code) {
		// Any code other than 3 gets the general message.
		super("Online Save Error", code == 3 ? "Documents larger than 1 MB cannot be saved online."
				: "The document could not be saved online.");
	}

	/**
	 * An autosave file that could not be restored.
	 */
	public ErrorNotice(final File file) {
		// Only the file name is shown, not its path.
		super("Restore Error", file.getName() + " could not be restored and was set aside as corrupted.");
	}
}
