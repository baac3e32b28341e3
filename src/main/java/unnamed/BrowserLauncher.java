package unnamed;

import java.awt.Desktop;
import java.net.URI;

/**
 * Opens web addresses in the system's browser.
 */
public final class BrowserLauncher {

	private BrowserLauncher() {
	}

	/**
	 * Opens the address in the default browser; where the system offers none, or the address is
	 * not valid, the failure is printed and nothing opens.
	 */
	public static void open(String url) {
		try {
			// Both checks come first because getDesktop throws on systems without desktop support.
			if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
				// A malformed address or a failed launch is caught below and only printed. The
				// caller gets no sign of it.
				Desktop.getDesktop().browse(new URI(url));
			} else {
				System.err.println("No browser is available to open " + url);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** Opens a local file, such as a bundled guide, through its file address. */
	public static void open(java.io.File file) {
		// The file's URI is a file: address, which the browser opens like any other.
		open(file.toURI().toString());
	}

	public static void openUrl(String url) {
		open(url);
	}
}
