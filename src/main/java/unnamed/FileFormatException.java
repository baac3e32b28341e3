package unnamed;

import java.util.ArrayList;

/**
 * Thrown when a document cannot be read or written in its format: a missing input, or content
 * the format cannot hold.
 */
public final class FileFormatException extends MessageContent {

	public FileFormatException() {
		super("File Format Error", "The input could not be read or written in this format.");
	}

	public FileFormatException(final Object output, final String fileName, final ArrayList molecules, final ArrayList shapes,
			final Object options) {
		// Each write argument goes through string concatenation, so null ones show as "null" and
		// lists print with their own toString.
		super("File Format Error", "The input could not be written in this format.", "Output: " + output + "\nFile Name: "
				+ fileName + "\nMolecules: " + molecules + "\nShapes: " + shapes + "\nOptions: " + options + "\n");
	}
}
