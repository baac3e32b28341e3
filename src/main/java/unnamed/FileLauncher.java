package unnamed;

import java.io.File;

/**
 * Opens local files, such as a generated web page, in the system's browser.
 */
public final class FileLauncher {

	private FileLauncher() {
	}

	public static void open(File file) {
		// The file is handed over as a file: URI. A null file throws.
		BrowserLauncher.open(file.toURI().toString());
	}
}
