/*
 * Saves a list of strings to a file, one per line, ending with a "COMPLETE" marker line, and loads
 * them back. The constructor chooses which shared static list and file to use from the owner's
 * runtime type: AppContext, MainContext or MainApplication. Any other owner leaves both null.
 * writeLines writes the whole list out. readLines does not fill the list itself; it passes each
 * stored line to the matching class's addRecentFile.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

/**
 * load/save recent files or other files that need to be checkpointed.
 */
public final class CheckpointFile {

	/** Our owner. */
	private final Owner owner;

	/** The list of strings to use. */
	private final ArrayList lines;
	
	/** The file to read and write to. */
	private final File file;

	/** Constructor. */
	public CheckpointFile(Owner owner) {
		this.owner = owner;

		// The owner's type picks the list and file pair here, and readLines tests the same three
		// types in the same order to pick the matching addRecentFile.
		if (owner instanceof AppContext) {
			lines = AppSettings.recentFiles;
			file = AppSettings.recentFilesFile;
		}
		else if (owner instanceof MainContext) {
			lines = Preferences.recentFiles;
			file = Preferences.recentFilesFile;
		}
		else if (owner instanceof MainApplication) {
			lines = UserPreferences.recentFiles;
			file = UserPreferences.recentFilesFile;
		}
		else {
			lines = null;
			file = null;
		}
	}

	/** Write the lines. */
	public final void writeLines() {
		final StringBuilder sb = new StringBuilder();
		for (int i = 0; i < lines.size(); i++) {
			sb.append((String)lines.get(i) + "\n");
		}
		// The marker follows the last entry with no newline after it; readLines stops when it
		// meets it, so an entry whose text is exactly "COMPLETE" would end the read there.
		sb.append("COMPLETE");

		try {
			final FileWriter fw = new FileWriter(file);
			fw.write(sb.toString());
			fw.close();
		}
		catch (IOException ioe) {
			ioe.printStackTrace();
		}
	}

	/** Read the lines. */
	public final void readLines() {
		// With no file on disk, the current entries are left as they are.
		if (!file.exists())
			return;
		try {
			final BufferedReader br = new BufferedReader(new FileReader(file));
			String line;
			// Reading ends at the marker or at end of file, so a file without the marker still
			// yields every line read up to that point.
			while ((line = br.readLine()) != null && !line.equals("COMPLETE")) {
				if (owner instanceof AppContext)
					AppSettings.addRecentFile(line);
				else if (owner instanceof MainContext)
					Preferences.addRecentFile(line);
				else if (owner instanceof MainApplication)
					UserPreferences.addRecentFile(line);
			}
			br.close();
		}
		catch (IOException ioe) {
			ioe.printStackTrace();
		}
	}

}
