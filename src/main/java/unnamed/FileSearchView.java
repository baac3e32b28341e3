package unnamed;

import java.awt.Component;
import java.util.ArrayList;

import javax.swing.AbstractButton;
import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;

/**
 * What a search through the files of a folder shows its progress and results on.
 */
interface FileSearchView {

	/** The names of the matching files. */
	DefaultListModel getFileList();

	/** One row of values per matching file, in the order of the file list. */
	ArrayList getResultRows();

	/** Rebuilds the table from the result rows. */
	void refreshTable();

	/**
	 * The model behind the table that refreshTable rebuilds from the result rows.
	 */
	FileSearchTable getTableModel();

	Component getResultsView();

	Component getPreview();

	JTabbedPane getTabs();

	AbstractButton getStopButton();

	AbstractButton getClearButton();

	JLabel getStatusLabel();

	JLabel getPathLabel();

	JLabel getCountLabel();

	/** The table of results, refreshed when rows change. */
	interface FileSearchTable {
		/**
		 * Called after the result rows change, so the table shows them.
		 */
		void refresh();
	}
}
