/*
 * Compares two atoms for equality only. It returns 0 when symbol, charge, mass number and group
 * equation all agree, with two null charges or two null groups counting as equal, and -1
 * otherwise, so it never reports a positive ordering.
 */
package unnamed;

public final class AtomEqualityComparator extends BaseComparator {
	public AtomEqualityComparator() {
		super(ComparisonMode.EQUALITY_ONLY);
	}

	@Override
	public final int compare(Object firstAtom, Object nextAtom) {
	    BaseAtom atom;
		BaseAtom atom2;
		if (!((atom = (BaseAtom) firstAtom).getSymbol().equals((atom2 = (BaseAtom) nextAtom).getSymbol())) ||
				MathUtil.xor(atom.getCharge() == null, atom2.getCharge() == null) ||
				(atom.getCharge() != null && atom2.getCharge() != null && atom.getCharge().getValue() != atom2.getCharge().getValue()) ||
				atom.getMassNumber() != atom2.getMassNumber() ||
				MathUtil.xor(atom.getGroups() == null, atom2.getGroups() == null) ||
				(atom.getGroups() != null && atom2.getGroups() != null && atom.getGroups().getEquation() != atom2.getGroups().getEquation())) { return -1; }

		return 0;
	} //override
}
