package unnamed;

import java.util.ArrayList;

/**
 * One page of entries found by an online search: the entries from index start up to end of the
 * total number found.
 */
public final class SearchResults extends ArrayList {

	final int start;
	final int end;
	final int total;

	/**
	 * Only the bounds are stored here. Entries are added afterwards through the ArrayList methods.
	 */
	public SearchResults(int start, int end, int total) {
		this.start = start;
		this.end = end;
		this.total = total;
	}
}
