package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingWorker;

/**
 * Searches the files of the search panel's folder for the query structures, in the background.
 * A file matches when its structure equals (Entire) or contains (Substructure) every query (AND)
 * or any query (OR). Clearing SearchPanel.resetOnLoad stops the search after the current file.
 * The search settings skip larger files and PDB files and stop at the most results.
 */
final class SearchWorker extends SwingWorker<Void, String> {
	private final SearchPanel panel;
	private final ArrayList<DrawableMolecule> queries;
	private final boolean entire;
	private final boolean all;
	private int searched;
	private int found;
	private int total;

	/**
	 * The context argument is ignored; the panel holds the query and the options.
	 */
	SearchWorker(AppContext context, SearchPanel panel) {
		this.panel = panel;
		// A copy of the panel's list, so later edits of the panel's matches do not change a
		// running search.
		this.queries = new ArrayList<DrawableMolecule>(panel.getMatches());
		this.entire = panel.getEntireRadio().isSelected();
		this.all = panel.getAndRadio().isSelected();
		// This is the keep-going flag. It is set before the search starts, the loop checks it, and
		// done() reads it to tell a stop from a finish.
		SearchPanel.resetOnLoad = true;
		panel.getListModel().clear();
		panel.getSelections().clear();
		panel.getSelectedCell().setLocation(0, 0);
		panel.getStatusLabel().setText("<html>Searching...</html>");
	}

	@Override
	protected final Void doInBackground() {
		File[] files = panel.getFolder().listFiles();
		// An unlistable folder or an empty query ends at once, and done() then reports a complete
		// search with all counts at zero.
		if (files == null || queries.isEmpty()) {
			return null;
		}
		total = files.length;
		for (File file : files) {
			// Checked before each file, so a stop or the result limit takes effect between files
			// and never part-way through one.
			if (!SearchPanel.resetOnLoad || found >= AppSettings.searchWidgetMaxResults.value) {
				break;
			}
			DrawableMolecule molecule = read(file);
			if (molecule == null) {
				continue;
			}
			// Counts only files that parsed to a structure, while total counts every entry of the
			// folder.
			searched++;
			if (matches(molecule)) {
				found++;
				ArrayList<DrawableMolecule> hits = new ArrayList<DrawableMolecule>(1);
				hits.add(molecule);
				panel.getSelections().add(hits);
				publish(File.separator + file.getName());
			} else {
				// A null adds no name to the list but still makes process() refresh the counts.
				publish((String) null);
			}
		}
		return null;
	}

	/**
	 * The file's structure, or null when the file is not a readable chemical text file or the
	 * settings leave it out.
	 */
	private static DrawableMolecule read(File file) {
		String name = file.getName();
		int dot = name.lastIndexOf('.');
		FileFormat format = file.isFile() && dot >= 0 ? FileFormat.fromExtension(name.substring(dot + 1).toLowerCase()) : null;
		// The size limit is in kilobytes. A setting of 500 skips any file over 512000 bytes.
		if (format == null || format.getFlavor() == FileFlavor.BINARY || format == FileFormat.PDB && AppSettings.searchWidgetExcludePdb.value
				|| file.length() > AppSettings.searchWidgetFileSizeMax.value * 1024L) {
			return null;
		}
		try {
			DrawableMolecule molecule = ChemDocument.parseText(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), format);
			// A structure with no atoms is treated like an unreadable file and is not counted as
			// searched.
			return molecule == null || molecule.getAtoms().isEmpty() ? null : molecule;
		} catch (IOException e) {
			return null;
		}
	}

	private boolean matches(DrawableMolecule molecule) {
		SubgraphSearch search = new SubgraphSearch(molecule);
		for (DrawableMolecule query : queries) {
			boolean hit = entire ? search.matchesExact(query) : search.containsSubgraph(query);
			if (hit && !all) {
				return true;
			}
			if (!hit && all) {
				return false;
			}
		}
		// Reached only when no query settled the answer early. With AND every query hit, and with
		// OR none did.
		return all;
	}

	@Override
	protected final void process(List<String> names) {
		for (String name : names) {
			if (name != null) {
				panel.getListModel().addElement(name);
			}
		}
		showCounts();
	}

	@Override
	protected final void done() {
		// Read before clearing. The flag is still set here when the loop ran to its end or stopped
		// at the result limit.
		boolean stopped = !SearchPanel.resetOnLoad;
		SearchPanel.resetOnLoad = false;
		panel.popupMenu.stopPulse();
		showCounts();
		panel.getStatusLabel().setText(stopped ? "<html>Search stopped</html>" : "<html>Search complete</html>");
		panel.getAddTool().setEnabled(found > 0);
		panel.getOpenTool().setEnabled(found > 0);
		if (found > 0) {
			panel.getResultList().setSelectedIndex(0);
		}
		panel.fitSelectionToView();
		panel.canvas.repaint();
		panel.getStructureView().repaint();
	}

	/**
	 * Matches in green, files read in blue, then all files in the folder.
	 */
	private void showCounts() {
		panel.getCountLabel().setText("<html><span color=green>" + found + "</span>/<span color=blue>" + searched + "</span>/" + total + "</html>");
	}
}
