package unnamed;

import java.awt.EventQueue;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import javax.swing.SwingWorker;

/**
 * Searches the chemical files under a folder, and its subfolders, for a query structure in the
 * background. Every file is counted as visited, every readable one as loaded, and each file whose
 * structure contains the query is added to the results with its name, formula and atom count.
 * Progress goes to the view on the event thread; cancelling stops the search after the current
 * file.
 */
final class FileLoadWorker extends SwingWorker<Void, Void> {

	final FileSearchView panel;
	final AppContext view;
	private final File folder;
	private final DrawableMolecule query;
	/**
	 * The search thread writes these and status runnables read them on the event thread, hence
	 * volatile. Only the search thread increments the counts.
	 */
	volatile String currentPath;
	volatile int visitedCount;
	volatile int loadedCount;
	volatile int matchCount;

	FileLoadWorker(final AppContext view, final FileSearchView panel, final File folder, final DrawableMolecule query) {
		this.view = view;
		this.panel = panel;
		this.folder = folder;
		this.query = query;
	}

	@Override
	protected final Void doInBackground() {
		try {
			search(folder);
		} catch (final OutOfMemoryError e) {
			EventQueue.invokeLater(new OutOfMemoryNotifier(this));
		}
		// A null path tells the status update that no file is in progress.
		currentPath = null;
		EventQueue.invokeLater(new UpdateStatusRunnable(this));
		return null;
	}

	private void search(final File directory) {
		final File[] files = directory.listFiles();
		// A folder that cannot be listed gives null and is skipped.
		if (files == null) {
			return;
		}
		for (final File file : files) {
			// Checked before each entry at every folder level, so a cancel stops after the current
			// file.
			if (isCancelled()) {
				return;
			}
			// Folders are searched but never counted as visited.
			if (file.isDirectory()) {
				search(file);
				continue;
			}
			visitedCount++;
			currentPath = file.getPath();
			final DrawableMolecule molecule = read(file);
			if (molecule != null) {
				loadedCount++;
				if (new SubgraphSearch(molecule).containsSubgraph(query)) {
					matchCount++;
					final ArrayList row = new ArrayList(3);
					row.add(file.getName());
					row.add(new FormulaCitation().buildFormula(molecule));
					row.add(Integer.valueOf(molecule.getAtoms().size()));
					EventQueue.invokeLater(new AddResultRunnable(this, file.getPath(), row));
					// The row is queued before the repaint, so the repaint sees it.
					EventQueue.invokeLater(new RepaintPanelRunnable(this));
				}
			}
			EventQueue.invokeLater(new UpdateStatusRunnable(this));
		}
	}

	/**
	 * The structure of a readable chemical text file, or null.
	 */
	private static DrawableMolecule read(final File file) {
		final String name = file.getName();
		final int dot = name.lastIndexOf('.');
		// The extension is matched in lower case. A name without a dot or with an unknown
		// extension is skipped.
		final FileFormat format = dot >= 0 ? FileFormat.fromExtension(name.substring(dot + 1).toLowerCase()) : null;
		// Binary formats are skipped because the file is read as UTF-8 text.
		if (format == null || format.getFlavor() == FileFlavor.BINARY) {
			return null;
		}
		try {
			final DrawableMolecule molecule = ChemDocument.parseText(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), format);
			// A structure without atoms counts as unreadable, so it is not counted as loaded.
			return molecule == null || molecule.getAtoms().isEmpty() ? null : molecule;
		} catch (final IOException e) {
			return null;
		}
	}

	@Override
	protected final void done() {
		EventQueue.invokeLater(new RefreshViewRunnable(this));
		EventQueue.invokeLater(new FinishedStatusUpdater(this));
	}
}
