/*
 * A rule that matches only aromatic atoms; any object that is not a BaseAtom fails, and the rule
 * prints as "a".
 */
package unnamed;

public final class AromaticAtomFilter extends Rule {

	@Override
	public final boolean matches(AbstractChemObject object) {
		if(!(object instanceof BaseAtom)) {
			return false;
		}
		return ((BaseAtom)object).isAromatic();
	}

	@Override
	public final int computeValue() {
		return 0;
	}

	@Override
	public final String toString() {
		return "a";
	}

}
