/*
 * Integer descriptor that sums, over every pair of carbons, the number of bonds on the shortest
 * path between them, found by a breadth-first walk from each carbon in turn. Atoms of other
 * elements are walked through but not counted.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

public final class WienerIndex extends IntegerPropertyCalculator {
	public static final Reference citation = new Reference(ReferenceType.JOURNAL_ARTICLE);
	
	static {
		WienerIndex.citation.addAuthor(new AuthorName("Harry", "Wiener"));
		WienerIndex.citation.setTitle("Structural Determination of Paraffin Boiling Points");
		WienerIndex.citation.setPublisher("J. Am. Chem. Soc.");
		WienerIndex.citation.setYear(1947);
		WienerIndex.citation.setVolume(69);
		WienerIndex.citation.setFirstPage(17);
		WienerIndex.citation.setLastPage(20);
	}
	
	@Override protected final void initialize() {}
	
	@Override protected final void recalculate() {
		for (final BaseAtom atom : (ArrayList<BaseAtom>) molecule.getAtoms())
			if (atom.getSymbol().equals(Element2.CARBON.getSymbol())) {
				// Selection flags mark visited atoms, so every atom is deselected before each
				// walk, and the flags stay changed after recalculate ends.
				for (final BaseAtom atom2 : (ArrayList<BaseAtom>) molecule.getAtoms()) atom2.setSelected(false);
				atom.setSelected(true);
				// level is the bond distance of the atoms being found. In propane an end carbon
				// adds 1 + 2 and the middle one adds 1 + 1, for 8 in all, which is halved to 4.
				int level = 1;
				ArrayList atoms = new ArrayList();
				atoms.add(atom);
				// breadth-first walk; each carbon found at this depth adds the depth to the sum
				while (!atoms.isEmpty()) {
					final ArrayList nextAtoms = new ArrayList();
					for (final Object next : atoms) {
						final BaseAtom currentAtom = (BaseAtom) next;
						for (final Bond bond : currentAtom.getNeighbors()) {
							final BaseAtom atom3 = bond.getOtherAtom(currentAtom);
							if (!atom3.isSelected()) {
								atom3.setSelected(true);
								nextAtoms.add(atom3);
								if (atom3.getSymbol().equals(Element2.CARBON.getSymbol())) value += level;
							}
						}
					}
					atoms = nextAtoms;
					level++;
				}
			}
		// every pair was counted from both ends
		value /= 2;
	}
}
