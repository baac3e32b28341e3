/*
 * Chemical object holding an ordered list of monomers plus a type, label, title and enabled flag.
 * equals compares the type by identity and the monomers pairwise in order, ignoring label, title,
 * enabled, index and attributes. duplicate builds a new Sequence with the same fields, copies the
 * attributes map and adds each monomer's duplicate. getMonomers and getItems return the same live
 * list, so changes through either one affect this sequence.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedList;

import javax.vecmath.Point3f;

public final class Sequence extends AbstractChemObject {

	private final LinkedList items;
	private ColorSpaceKind type;
	private String label;
	private String title;
	private boolean enabled;

	public Sequence(final ColorSpaceKind type) {
		items = new LinkedList();
		new ArrayList();
		enabled = true;
		setType(type);
	}

	@Override
	public final Point3f getPosition() {
		// A sequence has no position of its own; each call returns a new point at the origin.
		return new Point3f();
	}

	@Override
	public final boolean equals(final Object o) {
		if (!(o instanceof Sequence)) {
			return false;
		}
		final Sequence m;
		if ((m = (Sequence) o).type != type) {
			return false;
		}
		// Lists of different lengths differ without any element comparison.
		if (m.items.size() != items.size()) {
			return false;
		}
		for (int i = 0; i < items.size(); i++) {
			if (!((Monomer) items.get(i)).equals(m.items.get(i))) {
				return false;
			}
		}
		return true;
	}

	@Override
	public final String getName() {
		// A type labelled "Protein" with three monomers gives "Sequence(protein) size=3".
		return new StringBuilder("Sequence(").append(type.getLabel().toLowerCase()).append(") size=")
				.append(items.size()).toString();
	}

	public final LinkedList getMonomers() {
		return items;
	}

	public final LinkedList getItems() {
		return items;
	}

	public final String getLabel() {
		return label;
	}

	public final void setLabel(final String label) {
		this.label = label;
	}

	public final boolean isEnabled() {
		return enabled;
	}

	public final void setEnabled(final boolean enabled) {
		this.enabled = enabled;
	}

	public final String getTitle() {
		return title;
	}

	public final void setTitle(final String title) {
		this.title = title;
	}

	public final ColorSpaceKind getType() {
		return type;
	}

	public final void setType(final ColorSpaceKind type) {
		this.type = type;
	}

	@Override
	public final AbstractChemObject duplicate() {
		final Sequence seq;
		(seq = new Sequence(type)).setIndex(index);
		seq.getAttributes().putAll(attributes);
		seq.setLabel(label);
		seq.setTitle(title);
		seq.setEnabled(enabled);
		for (final Monomer m : (LinkedList<Monomer>) items) {
			seq.items.add(m.duplicate());
		}

		return seq;
	}
}
