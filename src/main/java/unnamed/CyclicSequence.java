/*
 * Hands out atoms from a list in the order set by a separate list of 1-based Integer positions,
 * looping back to the first position after the last one.
 */
package unnamed;

import java.util.ArrayList;

final class CyclicSequence extends DrawableAtom {
	
	public ArrayList items;
	public ArrayList indices;
	/**
	 * Position in indices of the next entry to return.
	 */
	public int cursor;

	public CyclicSequence(ArrayList items, ArrayList indices) {
		super(0.0F, 0.0F);
		this.cursor = 0;
		this.items = items;
		this.indices = indices;
	}

	public final DrawableAtom next() {
		// Wrapping is checked before each read, so cursor can sit at indices.size() between calls;
		// with an empty indices list, get(0) throws IndexOutOfBoundsException.
		if (cursor >= indices.size()) {
			cursor = 0;
		}
		// indices are 1-based
		return (DrawableAtom) items.get((((Integer) indices.get(cursor++)).intValue() - 1));
	}

}
