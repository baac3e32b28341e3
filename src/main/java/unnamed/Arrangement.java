/*
 * Holds an owning BaseAtom, a mutable item list handed out by reference, and an optional
 * AtomLabel. copy keeps the same owner and duplicates the label through its own copy method, but
 * the copy starts with an empty item list.
 */
package unnamed;

import java.util.ArrayList;

public final class Arrangement {

	private final BaseAtom owner;
	private final ArrayList items;
	private AtomLabel extra;

	public Arrangement(BaseAtom a) {
		this.items = new ArrayList();
		this.owner = a;
	}

	public final BaseAtom getOwner() {
		return owner;
	}

	public final ArrayList getItems() {
		return items;
	}

	public final AtomLabel getExtra() {
		return extra;
	}

	public final void setExtra(AtomLabel lab) {
		this.extra = lab;
	}

	public final Arrangement copy() {
		Arrangement arrangement = new Arrangement(owner);
		if (extra != null) {
			arrangement.extra = extra.copy();
		}
		return arrangement;
	}
}
