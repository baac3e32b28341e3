/*
 * Reduces the rings found by the base RingFinder to bonds minus atoms plus one rings, visiting the
 * rings smallest first. A ring is kept only when it has a bond not yet used by a kept ring. The
 * selected flags of the bonds serve as these marks and are cleared on sourceMolecule beforehand.
 * If too few rings qualify, the smallest remaining rings fill the set, which then replaces the
 * ring list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

public final class RingSetSelector extends RingFinder {

	public static final Reference plotkinReference;

	static {
		(plotkinReference = new Reference(ReferenceType.JOURNAL_ARTICLE)).addAuthor(new AuthorName(
				"Morris", "Plotkin"));
		plotkinReference.setTitle("Mathematical Basis of Ring-Finding Algorithms in CIDS*");
		plotkinReference.setJournal("J. Chem. Doc.");
		plotkinReference.setYear(1970);
		plotkinReference.setVolume(11);
		plotkinReference.setStartPage(60);
		plotkinReference.setEndPage(63);
	}

	@Override
	protected final void selectRings() {
		super.selectRings();
		// number of independent rings: bonds - atoms + 1
		final int ssrs = molecule.getBondList().size() - molecule.getAtoms().size() + 1;
		// Sorting descending and walking from the end visits the smallest rings first.
		// Naphthalene, with 10 atoms and 11 bonds, needs 2 rings, so both six-membered rings are
		// kept before the ten-membered one is reached.
		Collections.sort(rings, new SizeOrderComparator(ComparisonMode.DESCENDING));
		final ArrayList set = new ArrayList(ssrs);
		for (final Bond bond : (ArrayList<Bond>) sourceMolecule.getBondList()) {
			bond.setSelected(false);
		}

		for (int i = rings.size() - 1; i >= 0 && set.size() != ssrs; --i) {
			final RingShape ring = (RingShape) rings.get(i);
			boolean found = false;

			for (final Bond bond : (HashSet<Bond>) ring.getBonds()) {
				if (bond.isSelected()) {
					continue;
				}
				found = true;
				break;
			}

			if (found) {
				for (final Bond bond : (HashSet<Bond>) ring.getBonds()) {
					bond.setSelected(true);
				}

				// Kept rings leave the list, so any fill-up below draws only from rings that were
				// not kept.
				set.add((RingShape) rings.remove(i));
			}
		}

		if (set.size() < ssrs) {
			while (set.size() < ssrs) {
				set.add((RingShape) rings.remove(rings.size() - 1));
			}
		}

		rings.clear();
		rings.addAll(set);
	}
}
