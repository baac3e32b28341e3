package unnamed;

import java.util.ArrayList;

/**
 * Base of the point-list reducers: simplify keeps the list it is given as items, and the subclass
 * fills the reduced list from it.
 */
public abstract class ItemList {
	/** The list being reduced; its items are not changed. */
	protected ArrayList items;
	/**
	 * Empty until the first call to simplify.
	 */
	private ArrayList simplified = new ArrayList();

	/**
	 * Adds the items to keep, in their order, to the list.
	 */
	public abstract void fillItems(ArrayList list);

	public final void simplify(final ArrayList items) {
		this.items = items;
		final ArrayList list = new ArrayList();
		// fillItems runs after items is set, so the subclass reads the new input.
		fillItems(list);
		// Each call creates a new list rather than clearing the old one, so a list returned
		// earlier by getSimplified is not changed by later calls.
		this.simplified = list;
	}

	/**
	 * @return the items kept by the last simplify; the same point objects it was given
	 */
	public final ArrayList getSimplified() {
		return this.simplified;
	}
}
