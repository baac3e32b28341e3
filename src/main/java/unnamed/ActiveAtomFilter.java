/*
 * Accepts only atoms that are not aromatic and rejects every other chemical object; its computed
 * value is always zero.
 */
package unnamed;

public final class ActiveAtomFilter extends Rule {
	@Override public final boolean matches(final AbstractChemObject chemObject) {
		if (!(chemObject instanceof BaseAtom)) return false;
		final BaseAtom currentAtom = (BaseAtom) chemObject;
		return !currentAtom.isAromatic();
	}
	
	@Override public final int computeValue() {
		return 0;
	}
	
	@Override public final String toString() {
		return "A";
	}
}
