/*
 * Tells whether two atoms match, returning 0 when they do and -1 otherwise, never a positive
 * value. Atoms match when they agree on symbol, charge, mass number and groups equation, and
 * neither carries the iupac_nonStandardBondingNumber attribute.
 */
package unnamed;

final class AtomComparator extends BaseComparator {
	@Override
	public final int compare(Object o1, Object o2) {
		BaseAtom a1 = ((BaseAtom) o1);
		BaseAtom a2 = ((BaseAtom) o2);
		if (!a1.getSymbol().equals(a2.getSymbol())) {
			return -1;
		}
		if (MathUtil.xor(a1.getCharge() == null, a2.getCharge() == null)) {
			return -1;
		}
		if (a1.getCharge() != null && a2.getCharge() != null && a1.getCharge().getValue() != a2.getCharge().getValue()) {
			return -1;
		}
		if (a1.getMassNumber() != a2.getMassNumber()) {
			return -1;
		}
		if (MathUtil.xor(a1.getGroups() == null, a2.getGroups() == null)) {
			return -1;
		}
		if (a1.getGroups() != null && a2.getGroups() != null && a1.getGroups().getEquation() != a2.getGroups().getEquation()) {
			return -1;
		}
		if (a1.getAttributes().containsKey("iupac_nonStandardBondingNumber") || a2.getAttributes().containsKey("iupac_nonStandardBondingNumber")) {
			return -1;
		}
		return 0;
	}
}
