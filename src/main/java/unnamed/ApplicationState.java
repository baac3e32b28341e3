package unnamed;

import java.util.ArrayList;

/**
 * The contents of the sequence application's open document: its sequences, in document order.
 * The list is swapped for another document's list when documents are switched.
 */
public final class ApplicationState {

	private ArrayList sequences = new ArrayList();

	public final ArrayList getSequences() {
		// Returns the live list; changes to it change the document.
		return sequences;
	}

	/** Makes the given list the document's contents, as when switching documents. */
	public final void setRecentItems(final ArrayList sequences) {
		// Keeps the given list itself, so later changes to it show here.
		this.sequences = sequences;
	}
}
