/*
 * Orders atoms by the integer in their "smiles_atomMap" attribute, with non-numeric values sorted
 * after numeric ones.
 */
package unnamed;

import java.util.Comparator;

final class SmilesAtomMapComparator implements Comparator {
	@Override
	public final int compare(final Object o1, final Object o2) {
		final BaseAtom a1 = (BaseAtom) o1;
		final BaseAtom a2 = (BaseAtom) o2;
		final String i1 = (String) a1.getAttributes().get("smiles_atomMap");
		final String i2 = (String) a2.getAttributes().get("smiles_atomMap");
		// Each atom needs the attribute, since matches is called on it directly; e.g. "-3" sorts
		// before "2", which sorts before "x".
		if (!i1.matches("^[-]{0,1}[0-9]+$")) {
			return 1;
		}
		if (!i2.matches("^[-]{0,1}[0-9]+$")) {
			return -1;
		}
		final Integer int1 = Integer.parseInt(i1);
		final Integer int2 = Integer.parseInt(i2);
		return int1.compareTo(int2);
	}
}
