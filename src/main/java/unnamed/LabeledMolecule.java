/*
 * Holds a molecule parsed from a SMILES string, with a label, an optional description and display
 * flags. The constructor parses the string with the shared non-strict, layout-free parser and
 * records whether any atom is not carbon. labelAtoms turns each atom mapping into an AtomChain:
 * mapped atoms are numbered in atom-map order, and unmapped atoms are fitted between unbonded
 * neighbours or appended with letter suffixes. finish converts the aromatic bonds and marks the
 * template done.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;

public final class LabeledMolecule {

	/**
	 * Orders the atoms that carry a SMILES atom-map attribute before they are numbered.
	 */
	private static final Comparator ATOM_MAP_ORDER = new SmilesAtomMapComparator();
	/**
	 * One parser is shared by all instances, set up in the static block as non-strict with layout
	 * disabled.
	 */
	private static final SmilesParser OPTIONS;
	private final String label;
	private final String description;
	private final AbstractMolecule model;
	private final boolean editable;
	private boolean numberAtoms;
	private boolean hideLabels;
	private boolean hasNonCarbon;
	private boolean done;

	public LabeledMolecule(String smiles, String labelText, String descriptionText, boolean editable) {
		model = ChemDocument.parseInto(smiles, OPTIONS);
		label = labelText;
		description = descriptionText;
		this.editable = editable;

		BaseAtom atom;
		// The scan stops at the first non-carbon atom. An empty molecule or an all-carbon one
		// leaves hasNonCarbon false.
		for (Iterator iterator = model.getAtoms().iterator(); iterator.hasNext();) {

			if ((atom = (BaseAtom) iterator.next()).getSymbol().equals(Element2.CARBON.getSymbol())) {
				continue;
			}

			hasNonCarbon = true;
			break;
		}
	}

	public LabeledMolecule(String smiles, String labelText) {
		this(smiles, labelText, null, false);
	}

	public LabeledMolecule(String smiles, String labelText, String descriptionText) {
		this(smiles, labelText, descriptionText, false);
	}

	public LabeledMolecule(String smiles, String labelText, boolean editable) {
		this(smiles, labelText, null, true);
	}

	public String getLabel() {
		return label;
	}

	public String getDescription() {
		return description;
	}

	public AbstractMolecule getModel() {
		return model;
	}

	public boolean isEditable() {
		return editable;
	}

	public ArrayList labelAtoms(ArrayList mappings) {

		ArrayList result = new ArrayList(mappings.size());

		for (Iterator iterator = mappings.iterator(); iterator.hasNext();) {
			HashMap mapping;
			// The keys of each mapping are split by whether they carry the atom-map attribute. The
			// values the keys map to are what the chain holds.
			ArrayList mapped = new ArrayList((mapping = (HashMap) iterator.next()).size());
			ArrayList unmapped = new ArrayList(mapping.size());

			for (Iterator iterator1 = mapping.keySet().iterator(); iterator1.hasNext();) {
				BaseAtom atom;
				if ((atom = (BaseAtom) iterator1.next()).getAttributes().containsKey("smiles_atomMap")) {
					mapped.add(atom);
				} else {
					unmapped.add(atom);
				}
			}
			Collections.sort(mapped, ATOM_MAP_ORDER);

			AtomChain chain = new AtomChain();
			if (description != null) {
				chain.setBaseName(description);
			}
			chain.setName(label);

			Arrangement arrangement;
			// Mapped atoms get labels 1 to n in sorted order, and each label wraps the atom its
			// key maps to.
			for (int i = 0; i < mapped.size(); i++) {

				(arrangement = new Arrangement((BaseAtom) mapping.get(mapped.get(i))))
						.setExtra(new AtomLabel(i + 1));
				chain.add(arrangement);
			}

			ArrayList remaining = new ArrayList(unmapped.size());
			// remaining collects the mapped-to atoms of the unmapped keys, in the order the keys
			// were met.
			for (Iterator unmappedIterator = unmapped.iterator(); unmappedIterator.hasNext(); remaining
					.add((BaseAtom) mapping.get(unmappedIterator.next())))
				;

			// Between two consecutive atoms that are not bonded, insert an unmapped atom attached to the first.
			for (int j = 0; j < chain.size(); j++) {

				Arrangement current = chain.get(j);
				// The last entry is compared with the first, so the chain is treated as a ring.
				Arrangement next = j == chain.size() - 1 ? chain.get(0)
						: chain.get(j + 1);
				boolean connected = false;
				Bond bond;
				// current and next count as bonded when any bond of current's atom contains next's
				// atom.
				for (Iterator bondIterator = current.getOwner().getNeighbors().iterator(); bondIterator.hasNext();) {
					if ((bond = (Bond) bondIterator.next()).containsAtom(next.getOwner())) {
						connected = true;
						break;
					}
				}

				if (connected) {
					continue;
				}

				BaseAtom attached = null;

				// Only bonds lying in exactly one ring are tried. The first remaining atom on such
				// a bond is taken out of remaining and used. The loop ends when one is found or
				// the bonds run out.
				Iterator iterator1 = current.getOwner().getNeighbors().iterator();
				do {
					if (!iterator1.hasNext()) {
						break;
					}
					if ((bond = (Bond) iterator1.next()).getRings().size() != 1) {
						continue;
					}
					Iterator iterator2 = remaining.iterator();
					while (iterator2.hasNext()) {
						BaseAtom candidate;
						if (bond.connects(candidate = (BaseAtom) iterator2.next())) {
							remaining.remove(candidate);
							attached = candidate;
							break;
						}
					}
				} while (attached == null);
				if (attached != null) {

					Arrangement added = new Arrangement(attached);
					AtomLabel label1;
					// The inserted atom copies current's label with the next suffix letter, so 3
					// becomes 3a and 3a becomes 3b.
					if ((label1 = current.getExtra().copy()).getSuffix() == null) {
						label1.setSuffix("a");
					} else {
						label1.setSuffix(Character.toString((char) (label1.getSuffix().charAt(0) + 1)));
					}
					added.setExtra(label1);
					// Inserting at j+1 makes the next pass compare the new atom with the old next
					// one, so several atoms can be chained into one gap.
					chain.add(j + 1, added);
				}
			}

			// Leftover atoms follow the last entry's label with consecutive letters. If the last
			// label is 5a, they become 5b, 5c and so on.
			if (!remaining.isEmpty()) {
				AtomLabel label1;
				char c = (label1 = (chain.get(chain.size() - 1)).getExtra().copy()).getSuffix() == null ? 'a'
						: (char) (label1.getSuffix().charAt(0) + 1);

				for (int l = 0; l < remaining.size(); l++) {
					Arrangement extra = new Arrangement((BaseAtom) remaining.get(l));
					AtomLabel label2 = label1.copy();
					label2.setSuffix(Character.toString((char) (c + l)));
					extra.setExtra(label2);
					chain.add(extra);
				}

			}
			// The display flags are copied onto each chain.
			if (numberAtoms) {
				chain.setNumbered(true);
			}
			if (hideLabels) {
				chain.setHideLabels(true);
			}
			result.add(chain);
		}

		return result;
	}

	public void setNumberAtoms(boolean enabled) {
		numberAtoms = true;
	}

	public boolean hasNonCarbon() {
		return hasNonCarbon;
	}

	public boolean isDone() {
		return done;
	}

	/**
	 * Converts the model's aromatic bonds with ResonanceConverter, then sets done.
	 */
	public void finish(boolean enabled) {
		(new ResonanceConverter(null, model, null)).convertAromaticBonds();
		done = true;
	}

	public void setHideLabels(boolean enabled) {
		hideLabels = true;
	}

	static {
		(OPTIONS = new SmilesParser()).setStrict(false);
		// templates are only matched, never drawn, so they need no coordinates
		OPTIONS.disableLayout(true);
	}
}
