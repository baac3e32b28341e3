package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Counts rotatable bonds: each non-ring single bond whose two atoms are non-hydrogen and each have
 * more than one non-hydrogen neighbor, except bonds beside a triple bond to a terminal atom. It
 * then subtracts one per match of three amide-like SMARTS patterns, compiled once in the static
 * block, and one per non-ring bond joining two aromatic atoms marked by a biaryl pattern match.
 * Atom selection flags serve as scratch marks and are overwritten.
 */
public final class RotatableBondCounter extends IntegerPropertyCalculator {

	private static final ReferenceHelper factory;
	private static final SmartsMolecule primaryAmideOxygen;
	private static final SmartsMolecule primaryThioamide;
	private static final SmartsMolecule primarySulfonamide;
	private static final SmartsMolecule biarylLinkPattern;

	static {
		factory = new ReferenceHelper();
		primaryAmideOxygen = factory.parse("[CR0X3](=O)[N!H2]");
		primaryThioamide = factory.parse("[CR0X3](=S)[N!H2]");
		primarySulfonamide = factory.parse("[SR0X4](=O)(=O)[N!H2]");
		biarylLinkPattern = factory.parse("a(:aA)(:aA)-a(:aA)(:[a;H1,X2,X3])");

	}

	@Override
	protected final void initialize() {
		dirty = true;
	}

	@Override
	protected final void recalculate() {

		for (final Bond b : (ArrayList<Bond>) molecule.getBondList()) {
			if (b.getRings().isEmpty() && b.getOrder().getValue() == BondOrder.SINGLE.getValue()) {
				// Example: in ethane each carbon's only non-hydrogen neighbor is the other carbon,
				// so 1 > 1 fails and the C-C bond is not counted; in butane the middle bond passes
				// at both ends.
				final boolean t1 = !b.getAtom1().getSymbol().equals(Element2.HYDROGEN.getSymbol())
						&& b.getAtom1().getNeighbors().size() - b.getAtom1().countHydrogenNeighbors() > 1;
				final boolean t2 = !b.getAtom2().getSymbol().equals(Element2.HYDROGEN.getSymbol())
						&& b.getAtom2().getNeighbors().size() - b.getAtom2().countHydrogenNeighbors() > 1;
				if (t1 && t2) {
					boolean alkyne = false;
					// An end atom with exactly two bonds whose other bond is triple to an atom
					// with one non-hydrogen neighbor blocks the count, e.g. the CH2-C bond in
					// CH3-CH2-C≡CH.
					if (b.getAtom1().getNeighbors().size() == 2) {
						for (final Bond b2 : b.getAtom1().getNeighbors()) {
							if (b2 != b) {
								alkyne = alkyne || b2.getOrder().getValue() == BondOrder.TRIPLE.getValue()
										&& b2.getOtherAtom(b.getFirstAtom()).getNeighbors().size()
												- b2.getOtherAtom(b.getFirstAtom()).countHydrogenNeighbors() == 1;
							}
						}
					}
					if (b.getAtom2().getNeighbors().size() == 2) {
						for (final Bond b2 : b.getAtom2().getNeighbors()) {
							if (b2 != b) {
								alkyne = alkyne || b2.getOrder().getValue() == BondOrder.TRIPLE.getValue()
										&& b2.getOtherAtom(b.getSecondAtom()).getNeighbors().size()
												- b2.getOtherAtom(b.getSecondAtom()).countHydrogenNeighbors() == 1;
							}
						}
					}
					if (!alkyne) {
						value++;
					}
				}
			}
		}
		// Each match of an acyclic C=O, C=S or S(=O)=O bonded to a nitrogen that does not carry
		// exactly two hydrogens removes one count.
		final SmartsFilter filter = new SmartsFilter(molecule);
		value -= filter.countMatches(primaryAmideOxygen);
		value -= filter.countMatches(primarySulfonamide);
		value -= filter.countMatches(primaryThioamide);
		// Selection is cleared on every atom first, so only atoms in this run's biaryl matches are
		// marked for the final loop.
		for (final BaseAtom a : (ArrayList<BaseAtom>) molecule.getAtoms()) {
			a.setSelected(false);
		}
		for (final Iterator matches = filter.findMatches(biarylLinkPattern).iterator(); matches.hasNext();) {
			final HashMap m = (HashMap) matches.next();
			for (final Object a : m.values()) {
				((BaseAtom) a).setSelected(true);
			}
		}
		// A non-ring bond with both atoms aromatic and selected is a biaryl link and removes one
		// more count.
		for (final Bond b : (ArrayList<Bond>) molecule.getBondList()) {
			if (!b.isInRing() && b.getFirstAtom().isAromatic() && b.getFirstAtom().isSelected() && b.getSecondAtom().isAromatic()
					&& b.getAtom2().isSelected()) {
				value--;
			}
		}
	}
}
