package unnamed;

import java.io.File;

/**
 * A file named on the command line, with the handle of the embedded object it edits; -1 when it
 * edits none.
 */
public final class IndexedFile extends File {

	/**
	 * Stays -1, meaning no embedded object, until setIndex is called.
	 */
	private int index = -1;

	public IndexedFile(final String path) {
		super(path);
	}

	public final int getIndex() {
		return index;
	}

	public final void setIndex(final int index) {
		this.index = index;
	}
}
