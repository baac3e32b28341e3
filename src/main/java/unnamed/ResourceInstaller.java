package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Installs the external programs shipped in the "external" folder of the installation into the
 * resources folder, where the application runs them from. Files already there are replaced, so an
 * update or a damaged installation gets fresh copies.
 */
public final class ResourceInstaller {

	private final AppContext context;

	public ResourceInstaller(final AppContext context) {
		this.context = context;
	}

	/**
	 * Returns the number of files installed. Failures are reported and skipped, so one unreadable
	 * file does not stop the rest.
	 */
	public final int install() {
		// The path is joined by plain concatenation, so jarPath must end with a separator.
		final File source = new File(AppSettings.jarPath.value + "external");
		final File[] files = source.listFiles();
		// listFiles gives null when the folder is missing or unreadable, and nothing is installed
		// then.
		if (files == null) {
			return 0;
		}
		CanvasRenderer.ensureDirectory(AppSettings.resourcesDir.getAbsolutePath());
		int installed = 0;
		for (final File file : files) {
			// Subfolders are skipped, not copied.
			if (!file.isFile()) {
				continue;
			}
			final File target = new File(AppSettings.resourcesDir, file.getName());
			try {
				Files.copy(file.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
				// Files.copy need not keep the execute bit, so it is set again on copies of files
				// that had it.
				if (file.canExecute()) {
					target.setExecutable(true);
				}
				installed++;
			} catch (final IOException e) {
				e.printStackTrace();
			}
		}
		return installed;
	}
}
