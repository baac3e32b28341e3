/*
 * Atoms match (0) only when their symbols are equal and they lie in the same number of rings;
 * otherwise -1.
 */
package unnamed;

final class EditableTemplateAtomComparator extends BaseComparator {
	@Override
	public final int compare(Object o1, Object o2) {
		BaseAtom atom1 = (BaseAtom) o1;
		BaseAtom atom2 = (BaseAtom) o2;
		return (!atom1.getSymbol().equals(atom2.getSymbol()) || atom1.getRings().size() != atom2.getRings().size()) ? -1
				: 0;
	}
}
