package unnamed;

import java.awt.Window;

import javax.swing.JButton;

/**
 * Message shown when a file cannot be read; after a read error it holds the file contents, so the
 * dialog can offer them with line numbers.
 */
public final class FileReadError extends MessageContent {

	/**
	 * Goes into every message and detail text; it is set once and never changes.
	 */
	final String sourcePath;
	/**
	 * Stays null until showReadError runs, and while it is null createSourceButton gives no
	 * button.
	 */
	String fileContents;

	public FileReadError(final String path) {
		super("File Read Error", path + " could not be read.",
				"<h2>Problem</h2>" + path + " could not be opened or read.<br><br><h2>Solution</h2>Make sure the file exists, is not open in another application and that you have permission to read it.");
		this.sourcePath = path;
	}

	/**
	 * The file holds no format that can be read.
	 */
	public final void showNotNativeError() {
		setMessage(sourcePath + " is not of a recognized filetype and could not be read.");
		setDetails("<h2>Problem</h2>" + sourcePath + " is not of a recognized filetype.<br><br><h2>Solution</h2>If this file holds chemical data, convert it to a supported format or give it the extension of its format.");
	}

	public final void markUnsupported() {
		// Does the same as showNotNativeError.
		showNotNativeError();
	}

	/**
	 * A parse error at the given line and column; a line number below 0 means the position is not
	 * known.
	 */
	public final void showReadError(final String contents, final int lineNumber, final int column, final String line,
			final Exception cause) {
		this.fileContents = contents;
		setMessage("There was an error reading " + sourcePath + ".");
		final StringBuilder sb = new StringBuilder("<h2>Problem</h2>The file could not be parsed");
		// A negative line number leaves the position out of the text, and the column is then
		// ignored.
		if (lineNumber >= 0) {
			sb.append(" at line ").append(lineNumber).append(", column ").append(column);
		}
		sb.append(".<br><br>");
		if (line != null) {
			// The ampersand is escaped first, so the entities added for < and > are not escaped a
			// second time.
			sb.append("<div align=\"center\"><font style=\"BACKGROUND-COLOR: #DDDDDD\"><i>")
					.append(line.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"))
					.append("</i></font></div><br>");
		}
		// With no cause, the Error section is left out.
		if (cause != null) {
			sb.append("<h2>Error</h2>").append(formatException(cause));
		}
		setDetails(sb.toString());
	}

	/**
	 * A button that shows the file contents with line numbers, or null when no contents were read.
	 */
	public final JButton createSourceButton(final Window owner) {
		// Callers must handle null here, because contents exist only after showReadError.
		if (fileContents == null) {
			return null;
		}
		final JButton button = new JButton("View File");
		button.addActionListener(new ShowNumberedTextListener(this, owner));
		return button;
	}
}
